/*
 * Coroutine api holder whose base url and api host are the same address. Services come from the
 * inherited retrofit, with interceptRequest appending appid.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

/**
 * 推送、行为统计与错误上报（api/app/{version}/feedback/...）的协程接口（NetworkResponse）；
 * 主机为 App 主接口的主机（TokenRequestInterceptor 的 getBaseUrl）。
 */
object PushCoroutineApi : KotlinCoroutineBaseNetworkApi() {

    override fun getBaseUrl(): String = "https://api.newsapp.example/"

    override fun getApiHost(): String = "https://api.newsapp.example/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * getService is not static, so Java callers reach it through this getter, which returns the
     * object itself.
     */
    @JvmStatic
    val instance: PushCoroutineApi
        get() = this
}
