/*
 * Declares the Retrofit endpoints for three broadcast lists. Each is a suspend GET under
 * /v5/broadcast whose parsed body comes back wrapped in NetworkResponse with its matching bean
 * type, so callers run them from a coroutine. Retrofit leaves a null query argument out of the URL
 * rather than sending it as text.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.GoodMorningBroadcastBean
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.Hot24HourBroadcastBean
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.NewsPaperBroadcastBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only getGoodMorningBroadcastList takes a page size: a Kotlin caller who omits it sends
 * page_size=15, while the 24-hour list sends no size at all.
 */
interface AiBroadcastInterface {

    /**
     * 营养早餐
     */
    @GET("/v5/broadcast/getEarlyEveningNewspaper")
    suspend fun getGoodMorningBroadcastList(
        @Query("type") type: String?,
        @Query("appid") appId: String?,
        @Query("page") page: String?,
        @Query("page_size") page_size: String = "15"
    ): NetworkResponse<GoodMorningBroadcastBean>

    /**
     * 24小时新闻
     */
    @GET("/v5/broadcast/getHour24")
    suspend fun getHot24HourBroadcastList(
        @Query("appid") appId: String?,
        @Query("page") page: String?
    ): NetworkResponse<Hot24HourBroadcastBean>

    /**
     * 晨雾报纸
     */
    @GET("/v5/broadcast/getNewspaper")
    suspend fun getNewspaperBroadcast(
        @Query("appid") appId: String?,
    ): NetworkResponse<NewsPaperBroadcastBean>
}
