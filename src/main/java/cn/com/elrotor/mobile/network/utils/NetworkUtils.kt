/*
 * Shared interceptor that the xhn api objects plug in through Interceptor(::interceptRequest).
 */
@file:JvmName("NetworkUtils")

package cn.com.elrotor.mobile.network.utils

import cn.com.elrotor.composebase.ComposeBaseApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求参数：请求中没有 appid 时补上当前 App 的 channelName
 */
fun interceptRequest(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val channelName = ComposeBaseApplication.instance?.channelName
    // With channel abc, list?page=2 becomes list?page=2&appid=abc. A url that already carries
    // appid goes on as it is, and so does any request when there is no application instance.
    if (channelName == null || request.url.queryParameter("appid") != null) {
        return chain.proceed(request)
    }
    val url = request.url.newBuilder().addQueryParameter("appid", channelName).build()
    return chain.proceed(request.newBuilder().url(url).build())
}
