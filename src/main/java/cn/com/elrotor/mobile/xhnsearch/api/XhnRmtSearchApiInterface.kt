/*
 * Declares the Retrofit endpoints the search module calls, each a suspend function returning a
 * NetworkResponse wrapper around a parsed bean. The two search calls take a free-form query map,
 * while the hot-word and service calls bind named query parameters; Retrofit leaves a @Query
 * parameter out of the URL when its value is null.
 */
package cn.com.elrotor.mobile.xhnsearch.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnsearch.api.beans.ServiceActivityZhuantiBean
import cn.com.elrotor.mobile.xhnsearch.api.beans.ServiceList
import cn.com.elrotor.mobile.xhnsearch.api.beans.XhnRmtSearchBean
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeSearchBean
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment.ActivitySearchResultBean

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface XhnRmtSearchApiInterface {
    /**
     * 大搜索- 稿件搜索
     */
    @GET("v3/bsp/searchMedia")
    suspend fun searchMedia(
        @QueryMap params: @JvmSuppressWildcards Map<String, String>
    ): NetworkResponse<BenKeSearchBean>

    /**
     * 大搜索-xhn-es
     */
    @GET("v5/es/search")
    suspend fun searchEs(
        @QueryMap params: @JvmSuppressWildcards Map<String, String>
    ): NetworkResponse<XhnRmtSearchBean>

    /**
     * 综合搜索联想词热词
     */
    @GET("v5/xhnhotword/multi_search")
    suspend fun multiSearch(
        @Query("keyword")
        keyword: String?,
        @Query("timestamp")
        timestamp: String
    ): NetworkResponse<ServiceActivityZhuantiBean>

    /**
     * Sends appid, keyword and a page number, the page as a string, and parses an
     * ActivitySearchResultBean.
     */
    @GET("v5/xhnservice/squareAllList")
    suspend fun squareAllList(
        @Query("appid")
        appid: String?,
        @Query("keyword")
        keyword: String?,
        @Query("page")
        page: String?
    ): NetworkResponse<ActivitySearchResultBean>

    /**
     * Sends appid, adviceid and class_ids, any of which may be null and then omitted, and parses a
     * ServiceList.
     */
    @GET("v5/xhnhotword/serviceList")
    suspend fun serviceList(
        @Query("appid")
        appid: String?,
        @Query("adviceid")
        adviceId: String?,
        @Query("class_ids")
        classIds: String?
    ): NetworkResponse<ServiceList>
}
