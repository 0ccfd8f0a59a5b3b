/*
 * Sets the User-Agent header on outgoing requests when the supplied info has a non-empty value.
 */
package cn.com.elrotor.composebase.network.interceptor

import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头：User-Agent 取 App 提供的 userAgent（版本号）
 */
class CommonRequestInterceptor(private val requiredInfo: INetworkRequiredInfo?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = requiredInfo?.userAgent
        // A null info object or a null or empty user agent passes the request on untouched;
        // otherwise header() replaces any User-Agent already set rather than adding a second one.
        if (userAgent.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
