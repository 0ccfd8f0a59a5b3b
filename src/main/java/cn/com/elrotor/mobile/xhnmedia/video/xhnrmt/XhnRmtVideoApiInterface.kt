/*
 * Retrofit GET that fetches the video channel list for a tab, wrapped in a NetworkResponse.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface XhnRmtVideoApiInterface {

    // 获取频道列表

    @GET("v5/xhn/getnoclassmenu")
    suspend fun getChannels(@Query("tab") tab:String?): NetworkResponse<XhnRmtVideoChannelsBean>?
}
