/*
 * Lets each response through unchanged, and for non-2xx ones looks up an error report service and
 * sends it the URL, parameters, headers and body text.
 */
package cn.com.elrotor.composebase.network.interceptor

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 接口请求失败（非 2xx）时，把地址、请求参数、请求头和响应内容交给 [IApiErrorReportService] 上报
 */
class ErrorPostInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // If no service is found, nothing is reported.
            VocServiceLoader.load(IApiErrorReportService::class.java)?.let { service ->
                val requestParams = request.body?.let { body ->
                    val buffer = Buffer()
                    // The request body is copied into a buffer and read as UTF-8; requests without
                    // a body report the URL query string instead, which can be null.
                    body.writeTo(buffer)
                    buffer.readUtf8()
                } ?: request.url.query
                // peekBody copies the body, so the caller can still read the returned response.
                service.reportError(
                    request.url.toString(),
                    requestParams,
                    request.headers,
                    response.peekBody(Long.MAX_VALUE).string()
                )
            }
        }
        return response
    }
}
