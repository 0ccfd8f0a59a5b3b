package com.elrotor.xhn.social_sdk_library.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Share reports to the channel's own server (XhnRmtApi).
 */
interface XhnRmtApiInterface {
    /** Tells the server that the page at [url] was shared from the app [appName]. */
    @POST("share/report")
    @FormUrlEncoded
    suspend fun reportShare(@Field("app_name") appName: String?, @Field("url") url: String?): NetworkResponse<VocBaseResponse>
}
