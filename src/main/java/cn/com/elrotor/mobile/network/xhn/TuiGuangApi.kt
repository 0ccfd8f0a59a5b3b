/*
 * Api holder on RxJavaBaseNetworkApi with separate base url and api host. Services come from
 * retrofit2 through either createService3 or getService, whose bodies match.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

/**
 * 用户成长（usergrow：积分、签到、推广、消息、表情配置）接口，RxJava（Observable，Gson 解析）。
 * 正式/测试主机与个人中心里 usergrow 网页的正式/测试地址相同。
 */
object TuiGuangApi : RxJavaBaseNetworkApi() {

    override fun getBaseUrl(): String = "https://growth.example/"

    override fun getApiHost(): String = "https://dev.example/"

    override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)

    /**
     * Lets Java callers write TuiGuangApi.getInstance() to get the object.
     */
    @JvmStatic
    val instance: TuiGuangApi
        get() = this

    //公共请求参数
    @JvmStatic
    fun getAppIdParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Needs the application instance, or it throws a NullPointerException. An appid put in the
        // query this way stops interceptRequest from adding a second one.
        params["appid"] = ComposeBaseApplication.instance!!.channelName
        return params
    }

    @JvmStatic
    fun <T> createService3(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        return retrofit2.create(serviceClass)
    }
}
