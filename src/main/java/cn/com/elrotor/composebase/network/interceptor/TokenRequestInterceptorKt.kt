/*
 * Builds the versioned API base URL, using the alternate host only when the channel name is "122".
 */
package cn.com.elrotor.composebase.network.interceptor

import cn.com.elrotor.composebase.ComposeBaseApplication

const val apiVersion = "v3"

fun getBaseUrl(): String {
    var baseUrl = "https://api.newsapp.example/$apiVersion/"
    val context = ComposeBaseApplication.instance!!
    if (context.channelName == "122") {
        baseUrl = "https://api-b.newsapp.example/$apiVersion/"
    }
    return baseUrl
}
