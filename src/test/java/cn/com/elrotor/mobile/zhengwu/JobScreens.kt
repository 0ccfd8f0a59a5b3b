package cn.com.elrotor.mobile.zhengwu

import cn.com.elrotor.composebase.network.base.testRequiredInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Starts the screen [cls] (full class name) with string extras, as the 政务/湘问 services and routes start it. */
fun openScreen(cls: String, vararg extras: Pair<String, String>): Host {
    // what the app's init handler sets before any API is built (formal hosts, app user agent)
    KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))
    return Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(), cls)
        .apply { extras.forEach { putExtra(it.first, it.second) } })
}

/**
 * A later launch from the icon (agreement given, not the first start, past the signature check), on the main page
 * once the welcome ad is passed as a user passes it.
 */
fun bootToMainPage(): Host {
    SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
    SharedPreferencesTools.markNotFirst()
    SharedPreferencesTools.setCommonBoolean(prefKey, false)
    return Host.boot().tapIfShown("跳过")
}

/** The text of the latest toast: MyToast shows it in its own view. */
fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

/** Logs user 13800000001 in on the stub server (the token where the app's requests read it). */
fun loginOnStub() {
    stubserver.StubServer.start()
    val c = java.net.URL("https://api.news-app.example/v5/user/login").openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.outputStream.use { it.write("mobile=13800000001&password=test1234".toByteArray()) }
    val token = Regex("\"auth\":\"([^\"]+)\"").find(c.inputStream.reader().readText())!!.groupValues[1]
    RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString("oauth_token", token).commit()
}
