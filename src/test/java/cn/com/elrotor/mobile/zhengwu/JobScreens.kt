package cn.com.elrotor.mobile.zhengwu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import host.Host
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Starts the screen [cls] (full class name) with string extras, as the 政务/湘问 services and routes start it. */
fun openScreen(cls: String, vararg extras: Pair<String, String>): Host {
    // what the app's init handler sets before any API is built (formal hosts, app user agent)
    KotlinCoroutineBaseNetworkApi.setRequiredInfo(object : INetworkRequiredInfo {
        override fun initialize(context: Context?, baseUrl: String?, channelId: String?) {}
        override fun setCommonParams(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?, g: String?, h: String?, i: String?) {}
        override fun getAppId() = "2024040301"
        override fun getAppSecret() = ""
        override fun getBaseUrl() = ""
        override fun getApplication(): Application = ComposeBaseApplication.instance!!
        override fun isFormal() = true
        override fun isLogEnabled() = false
        override fun getChannelId() = "9"
        override fun getDeviceId() = ""
        override fun getUserAgent() = "2.4.0"
        override fun getInterceptor(): Interceptor? = null
        override fun startWebViewActivity(context: Context?, url: String?, title: String?) {}
    })
    return Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), cls)
        .apply { extras.forEach { putExtra(it.first, it.second) } })
}

/** The text of the latest toast: MyToast shows it in its own view. */
fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()
