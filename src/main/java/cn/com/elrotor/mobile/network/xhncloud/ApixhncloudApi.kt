/*
 * Configures the cloud news API on top of RxJavaBaseNetworkApi: it picks the base and host URLs by
 * the application's channel name, exposes Retrofit service factories and adds a request
 * interceptor. The channel name is read from the ComposeBaseApplication singleton, so that
 * instance must exist before any URL or parameter method is called.
 */
package cn.com.elrotor.mobile.network.xhncloud

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor
import okhttp3.Response

object ApixhncloudApi : RxJavaBaseNetworkApi() {

    const val apiVersion = "v3"

    override fun getBaseUrl(): String {
        // Channel "122" uses the api2 subdomain and every other channel uses api-cloud; both share
        // the v3 path segment.
        val appIdKey = if (ComposeBaseApplication.instance!!.channelName == "122") "api2" else "api-cloud"
        return "https://$appIdKey.news-app.example/${apiVersion}/"
    }

    override fun getApiHost(): String {
        val host = if (ComposeBaseApplication.instance!!.channelName == "122") "dev2" else "dev-media"
        return "https://$host.news-app.example/${apiVersion}/"
    }

    //公共请求参数
    @JvmStatic
    fun getAppIdParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // The appid value is the channel name itself, the same value that selects the URLs.
        params["appid"] = ComposeBaseApplication.instance!!.channelName
        return params
    }

    @JvmStatic
    fun doNothing() {
    }

    @Deprecated(
        "getApiForRxJava",
        replaceWith = ReplaceWith("getApiForKotlinCoroutine")
    )
    override fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * RxJava 接口（Gson 解析，返回 Observable）
     */
    @JvmStatic
    fun <T> createService6(serviceClass: Class<T>): T {
        // createService6 and getService both create from retrofit2, while the deprecated
        // createService uses retrofit.
        return retrofit2.create(serviceClass)
    }

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }

    override fun getCustomInterceptor(): Interceptor? {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return interceptRequest(chain)
            }
        }
    }
}
