/*
 * Configures X5 WebSettings for the app's web views and builds the prefix placed in front of their
 * user agent. applyX5Settings turns on JavaScript, file access, zoom, DOM storage, geolocation and
 * caching, and points cache and database storage at app-private directories. It then prepends
 * buildUserAgent's result to the existing agent string and maps the saved global text size to a
 * text zoom percentage. Both functions read ComposeBaseApplication.instance, so they must run
 * after the application has set it.
 */
package cn.com.elrotor.mobile.common.x5webview.settings

import android.content.res.Configuration
import android.util.Base64
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.changesize.ChangeSizeFrameLayout
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

fun applyX5Settings(webSetting: WebSettings) {
    // A context built from an empty Configuration serves the getDir calls below; mode 0 is
    // private, and getDir creates each directory under the app's own data area if it is missing.
    val baseContext = ComposeBaseApplication.instance!!.createConfigurationContext(Configuration())
    webSetting.javaScriptEnabled = true
    webSetting.javaScriptCanOpenWindowsAutomatically = true//设置js可以直接打开窗口，如window.open()
    webSetting.allowFileAccess = true//设置是否可以访问本地文件
    webSetting.mediaPlaybackRequiresUserGesture = false//是否需要手动触发媒体播放，比如video标签需要手势触发播放，最后返回false是自动播放
    webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//设置布局，会引起webview重新布局
    webSetting.setSupportZoom(true)//设置是否支持缩放
    webSetting.builtInZoomControls = true//原网页基础上缩放
    webSetting.displayZoomControls = false//不显示webview缩放按钮
    webSetting.useWideViewPort = true //支持viewport，将页面调整到适合webview的大小
    webSetting.loadWithOverviewMode = true //缩放至屏幕的大小
    webSetting.setSupportMultipleWindows(false) //不支持多窗口
    webSetting.savePassword = false//不保存密码
    webSetting.saveFormData = false//不保存表单数据
    //缓存相关的设置
    webSetting.setAppCacheEnabled(true)
    webSetting.domStorageEnabled = true //开启localStorage
    webSetting.setGeolocationEnabled(true) //地理位置
    webSetting.setAppCacheMaxSize(Long.MAX_VALUE)
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND)
    //更新本地缓存策略
    webSetting.cacheMode = WebSettings.LOAD_DEFAULT
    //设置缓存路径
    webSetting.setAppCachePath(baseContext.getDir("appcache", 0).path)
    webSetting.setDatabasePath(baseContext.getDir("databases", 0).path)
    webSetting.setGeolocationDatabasePath(baseContext.getDir("geolocation", 0).path)
    webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH) //设置优先级
    val version = Tools.getVersion()
    // The custom prefix goes before the stock agent string, so the server sees both in that order.
    webSetting.userAgentString = buildUserAgent(version) + webSetting.userAgentString
    webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    // Remote debugging of page contents is switched on only when crash guard is disabled.
    if (ComposeBaseApplication.instance!!.isCrashGuardDisabled()) {
        WebView.setWebContentsDebuggingEnabled(true) //webview调试
    }

    // 支持文字大小
    var progressScale: String = ChangeSizeFrameLayout.getScaleText(SharedPreferencesTools.getTextSizeGlobal(ComposeBaseApplication.instance))
    // The scale text is parsed as a number and scaled to a percentage, truncated: "1.5" gives 150.
    webSetting.textZoom = (progressScale.toDouble() * 100.0f).toInt()
}

fun buildUserAgent(v: String): String {
    val keyStr = String(Base64.decode("eGhu", Base64.DEFAULT))
    // The cloud segment is added only when the app_ua_key string is non-empty and the build is not
    // channel nine; with key "k" and version "2.0" the result is the decoded prefix followed by
    // "-cloud-k-2.0-".
    val cloudKey = if (!ComposeBaseApplication.instance!!.resources.getString(R.string.app_ua_key).isNullOrEmpty()
        && !ComposeBaseApplication.isChannelNine
    ) {
        "cloud-${ComposeBaseApplication.instance!!.resources.getString(R.string.app_ua_key)}-"
    } else {
        ""
    }
    return keyStr + "-" + cloudKey + v + "-"
}
