/*
 * Api holder with two sources of services. getService builds from the inherited retrofit, and
 * createService4 builds from retrofit4, a copy of retrofit2's setup.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler.GlobalErrorHandler
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponseAdapterFactory
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

/**
 * 融媒体（RMT）v5 接口：createService / getService 为协程接口（NetworkResponse），
 * createService4 为 RxJava 接口（Observable，Gson 解析）；频道九的模型也经它调用协程接口（NetworkResponse）
 */
object XhnRmtApi : RxJavaBaseNetworkApi() {

    override fun getBaseUrl(): String = "https://host-a.example/v5/"

    override fun getApiHost(): String = "https://host-b.example/v5/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    @JvmStatic
    val instance: XhnRmtApi
        get() = this

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * Built on the first createService4 call. newBuilder keeps retrofit2's url, client and
     * factories and adds the NetworkResponse call adapter with the global error handler, so
     * services from createService4 may return NetworkResponse.
     */
    private val retrofit4 by lazy {
        retrofit2.newBuilder().addCallAdapterFactory(NetworkResponseAdapterFactory(GlobalErrorHandler())).build()
    }

    @JvmStatic
    fun <T> createService4(serviceClass: Class<T>): T {
        return retrofit4.create(serviceClass)
    }
}
