/*
 * Api holder on RxJavaBaseNetworkApi. getSignParams supplies deviceid and time, and createService5
 * and getService both build from retrofit2.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

/**
 * 新湖南（9 号渠道）旧接口：评论（comment、newscomment、wzcomment 各接口）、话题（huati、huatinew）、点赞，
 * RxJava（Observable，Gson 解析）。主机与 9 号渠道的融媒体接口（XhnRmtApi）相同。
 */
object XhnapiApi : RxJavaBaseNetworkApi() {

    override fun getBaseUrl(): String = "https://host-a.example/"

    override fun getApiHost(): String = "https://host-b.example/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    /**
     * 签名参数 deviceid、time、hash（每次请求现取，time 与 hash 相配）。
     * hash 的签名密钥不在源码中（由 App 隐藏），这里不生成 hash：调用方按缺省键发送 null。
     */
    @JvmStatic
    fun getSignParams(module: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["deviceid"] = Tools.getDeviceId()
        // Seconds since the epoch, truncated by integer division: 12345678 ms gives "12345".
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        return params
    }

    @JvmStatic
    fun <T> createService5(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }
}
