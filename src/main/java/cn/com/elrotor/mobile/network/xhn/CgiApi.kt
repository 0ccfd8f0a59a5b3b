/*
 * Api holder for the cgi endpoints. It inherits its client setup from RxJavaBaseNetworkApi, adds
 * interceptRequest for appid, and hands out services from retrofit2.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import com.evnedor.wxhn.activity.BuildConfig
import okhttp3.Interceptor

/**
 * 新湖南旧 CGI 接口（wxhnpush.php：version + action 选出新闻列表、栏目、推送、反馈等），RxJava（Observable，Gson 解析）。
 * 主机与新湖南旧接口（XhnapiApi）相同；version 为 App 的版本名。
 */
object CgiApi : RxJavaBaseNetworkApi() {

    /**
     * Taken from BuildConfig when the object loads, so it stays the same for the whole run.
     */
    @JvmField
    val version: String = BuildConfig.VERSION_NAME

    override fun getBaseUrl(): String = "https://host-a.example/"

    override fun getApiHost(): String = "https://host-b.example/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    //公共请求参数
    @JvmStatic
    fun getParams(): HashMap<String, String> {
        // Each call makes a new map, so a caller can add its own keys without touching other
        // requests.
        val params = HashMap<String, String>()
        params["version"] = version
        return params
    }

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }
}
