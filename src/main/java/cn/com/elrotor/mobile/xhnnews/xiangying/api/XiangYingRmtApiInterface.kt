/*
 * Declares the Retrofit endpoints for contributions and the county media hall. The suspend calls
 * wrap their results in NetworkResponse, while the Observable calls are subscribed through
 * XiangYingApi.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHomePackage
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingPackage
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingTypeBean

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path is resolved against the base URL of the Retrofit instance that creates this interface.
 * submitContributions sends its map entries as form fields, which the FieldMap parameter needs
 * FormUrlEncoded for.
 */
interface XiangYingRmtApiInterface {
    /**
     * 获取链接分类
     */
    @GET("v5/tougao/getActiveCategory")
    suspend fun getActiveCategory(@Query("active_id") activeId: String): NetworkResponse<XiangYingTypeBean>

    /**
     * 发起投稿
     */
    @FormUrlEncoded
    @POST("v5/tougao/appContributions")
    suspend fun submitContributions(@FieldMap map: Map<String, String>): NetworkResponse<out VocBaseResponse>


    /**
     * [获取县域融媒大厅版本]
     * @param timeStamp 时间戳
     */
    @GET("v5/xhntransmit/getXiangyingMain")
    fun getXiangyingMain(
        @Query("timestamp") timeStamp: String
    ): Observable<XiangYingPackage>

    /**
     * [获取县域融媒大厅版本的二级页面]
     * @param timeStamp 时间戳
     * @param donotneedplus 是否需要加上"+" 1 不需要，null 或 2 需要
     */

    @GET("v5/xhntransmit/getXiangyingList")
    fun getXiangyingList(
        @Query("class_id") classId: String,
        @Query("page") page: String,
        @Query("timestamp") timeStamp: String,
        @Query("donotneedplus") donotneedplus: String
    ): Observable<XiangYingShowBean>

    /**
     * Calls the same path as getXiangyingMain but as a suspend call, so the body is parsed into
     * XiangYingHomePackage inside a NetworkResponse rather than emitted as an Observable of
     * XiangYingPackage.
     */
    @GET("v5/xhntransmit/getXiangyingMain")
    suspend fun getXiangyingHome(
        @Query("timestamp") timeStamp: String
    ): NetworkResponse<XiangYingHomePackage>
}
