/*
 * Watches each response and hands its request to a single process-wide callback registered through
 * setCallback. This happens only when the response is HTTP 200, its URL lacks "feedback/error",
 * its JSON body reports stateCode or oldStateCode 1, and the callback's isPointsEnabled returns
 * true. The response is returned unchanged in every case, and bodies are read with peekBody so
 * later readers still get the full stream.
 */
package cn.com.elrotor.composebase.network.interceptor

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PointsInterceptor: Interceptor {

    interface RequestCallback {
        fun isPointsEnabled(): Boolean
        fun onRequest(request: Request?)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The body is buffered and parsed before any status check, and a null parse result skips
        // the callback.
        val baseResponse = GsonUtils.fromJsonClass(response.peekBody(Long.MAX_VALUE).string(), VocBaseResponse::class.java)

        if (response.code == 200 && !response.request.url.toString().contains("feedback/error")) {
            if (baseResponse != null && (baseResponse.stateCode == 1 || baseResponse.oldStateCode == 1)) {
                val currentCallback = callback
                if (currentCallback != null) {
                    if (currentCallback.isPointsEnabled() && response.isSuccessful) {
                        response.peekBody(Long.MAX_VALUE)
                        // An Exception thrown by the callback is caught and printed, so it does
                        // not fail the network call.
                        try {
                            response.request.url.toString()
                            currentCallback.onRequest(response.request)
                        } catch (e: Exception) {
                            response.request.url.toString()
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        return response

    }

    companion object {
        /**
         * This is a single shared slot: a later setCallback replaces the earlier one, and null
         * turns notification off.
         */
        private var callback: RequestCallback? = null
         fun setCallback(requestCallback: RequestCallback?) {
            callback = requestCallback
        }


    }


}
