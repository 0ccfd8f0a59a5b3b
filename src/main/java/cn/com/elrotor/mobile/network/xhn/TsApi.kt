/*
 * Api holder on RxJavaBaseNetworkApi. createService2 and getService both build from retrofit2, so
 * either one gives the same setup.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

/**
 * 湘问（投诉/问政：xw/question、xw/news、api.php 搜索与评论、上传凭证）接口，RxJava（Observable，Gson 解析）。
 * 主机为湘问 H5 页面（app/xw.html）所在的主机。
 */
object TsApi : RxJavaBaseNetworkApi() {

    /**
     * getBaseUrl and getApiHost return the same host here.
     */
    override fun getBaseUrl(): String = "https://m.publisher.example/"

    override fun getApiHost(): String = "https://m.publisher.example/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    //公共请求参数
    @JvmStatic
    fun getCommonParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Throws if the application instance is not set yet. When sent as a query parameter, this
        // appid keeps interceptRequest from adding its own.
        params["appid"] = ComposeBaseApplication.instance!!.channelName
        return params
    }

    @JvmStatic
    fun <T> createService2(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }
}
