/*
 * Declares Retrofit GET calls for leader data, each sending its map entries as query parameters;
 * two return RxJava Observables, while getTopicLeaderList suspends and returns a NetworkResponse.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudGovBean
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudXiangZhengLeadBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * getTopicLeaderList's path starts with a slash, so Retrofit resolves it from the host root
 * instead of appending it to the base URL's path.
 */
interface XiangZhengApiInterface {
    /**
     * 获取领导列表
     */
    @GET("leader/getLeaderList")
    fun getLeaderList(
        @QueryMap hashMap: MutableMap<String, String>
    ): Observable<XhnCloudXiangZhengLeadBean>

    /**
     * 获取部门领导数据
     */
    @GET("leader/getGovList")
    fun getGovList(
        @QueryMap hashMap: MutableMap<String, String>
    ): Observable<XhnCloudGovBean>

    /**
     * 获取部门领导列表
     */
    @GET("/v5/topic/leaderList")
    suspend fun getTopicLeaderList(
        @QueryMap hashMap: MutableMap<String, String>
    ): NetworkResponse<XhnRmtLeaderListBean>
}
