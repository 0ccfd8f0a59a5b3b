/*
 * Gives the AI endpoints one shared network setup. A lazily built, single AiApi provides typed
 * services through createService and holds the current base address. For streaming, a caller
 * builds a request with newRequestBuilder, wraps it with newEventSource and connects it with the
 * client from getOkHttpClient(). Every server-sent event callback is then replayed on the main
 * thread.
 */
package cn.com.elrotor.mobile.xhnnews.detail.aidialog.api

import android.os.Handler
import android.os.Looper
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * AI 助手接口：SSE 流式问答 / 摘要（api/app/v1/ai/ask、summary），以及 XhnRmtKotlinApiInterface 中的 AI 方法
 * （智能体、推荐提问、提问历史）。
 */
class AiApi private constructor() : KotlinCoroutineBaseNetworkApi() {

    /**
     * Two different hosts are returned here and in getApiHost; the base class decides which one
     * becomes currentBaseUrl.
     */
    override fun getBaseUrl(): String = "https://ai.news-app.example/"

    override fun getApiHost(): String = "https://ai-dev.news-app.example/"

    /**
     * Every request made through this API's clients passes through interceptRequest.
     */
    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    companion object {
        // The constructor is private, so this lazy value is the only instance.
        private val api by lazy { AiApi() }

        // 流式回答不设读超时，逐块记录日志
        private val streamClient by lazy {
            // newBuilder keeps the base client's settings and interceptors and appends the logging
            // interceptor. A read timeout of 0 means OkHttp never times out while waiting for the
            // next chunk.
            api.createClient().newBuilder()
                .readTimeout(0, TimeUnit.SECONDS)
                .addInterceptor(StreamingLoggingInterceptor())
                .build()
        }

        // getService and createService do the same thing: both delegate to the single instance.
        fun <T> getService(serviceClass: Class<T>): T = api.createService(serviceClass)

        fun <T> createService(serviceClass: Class<T>): T = api.createService(serviceClass)

        // The path is joined to currentBaseUrl without any normalising, so it must fit the way
        // that address ends.
        fun newRequestBuilder(path: String): Request.Builder =
            Request.Builder().url(api.currentBaseUrl + path).header("Accept", "text/event-stream")

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        // 回调在主线程执行（调用方在回调里更新界面）
        fun newEventSource(request: Request, callBack: ISSECallBack): RealEventSource =
            RealEventSource(request, object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    mainHandler.post { callBack.onOpen(eventSource, response) }
                }

                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    mainHandler.post { callBack.onEvent(eventSource, id, type, data) }
                }

                override fun onClosed(eventSource: EventSource) {
                    mainHandler.post { callBack.onClosed(eventSource) }
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    mainHandler.post { callBack.onFailure(eventSource, t, response) }
                }
            })

        fun getOkHttpClient(): OkHttpClient = streamClient
    }
}
