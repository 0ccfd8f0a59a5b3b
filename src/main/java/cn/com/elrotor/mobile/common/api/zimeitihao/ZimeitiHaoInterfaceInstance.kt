/*
 * Chooses one of three RxJavaBaseNetworkApi setups for the media endpoints and builds
 * ZimeitiHaoInterface from it. The setups differ only in their base and API host URLs, and each
 * installs interceptRequest as its custom interceptor.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.network.base.RxJavaBaseNetworkApi
import cn.com.elrotor.mobile.network.utils.interceptRequest
import okhttp3.Interceptor

object ZimeitiHaoInterfaceInstance {
    /**
     * Evaluated once, when the object is first used, so the channel checks below are not repeated
     * later. isChannelNine is checked before the channel name and takes priority over it.
     */
    val networkApi = if (ComposeBaseApplication.isChannelNine) {
        object : RxJavaBaseNetworkApi() {
            override fun getBaseUrl(): String = "https://host-a.example/v5/"
            override fun getApiHost(): String = "https://host-b.example/v5/"
            override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)
        }
    } else {
        // This branch requires ComposeBaseApplication.instance to be set, because the !! throws if
        // it is null. Channel "122" gets the v3 hosts, and any other channel gets v4.
        if (ComposeBaseApplication.instance!!.channelName == "122") {
            object : RxJavaBaseNetworkApi() {
                override fun getBaseUrl(): String = "https://host-a.example/v3/"
                override fun getApiHost(): String = "https://host-b.example/v3/"
                override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)
            }
        } else {
            object : RxJavaBaseNetworkApi() {
                override fun getBaseUrl(): String = "https://host-c.example/v4/"
                override fun getApiHost(): String = "https://host-d.example/v4/"
                override fun getCustomInterceptor(): Interceptor = Interceptor(::interceptRequest)
            }
        }
    }


    /**
     * Defaults to the retrofit client; pass false to use retrofit2. Retrofit.create returns a new
     * proxy on each call.
     */
    fun createInterface(isKotlinCoroutine:Boolean = true): ZimeitiHaoInterface =
        if (isKotlinCoroutine) networkApi.retrofit.create(ZimeitiHaoInterface::class.java) else networkApi.retrofit2.create(ZimeitiHaoInterface::class.java)
}
