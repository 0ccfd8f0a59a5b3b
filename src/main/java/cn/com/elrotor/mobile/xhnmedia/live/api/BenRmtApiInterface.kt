/*
 * Retrofit endpoint that fetches one news item's content as a suspend call; each query argument is
 * nullable, and Retrofit leaves a null one out of the URL.
 */
package cn.com.elrotor.mobile.xhnmedia.live.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin.BenNormalNewsBean

import retrofit2.http.GET
import retrofit2.http.Query

interface BenRmtApiInterface {
    @GET("v4/news/getcontent")
    suspend fun getNewsContent(
        @Query("tid") tid: String?,
        @Query("appid") appId: String?,
        @Query("class_id") class_id: String?
    ): NetworkResponse<BenNormalNewsBean>
}
