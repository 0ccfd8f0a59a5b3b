/*
 * URL-override callback that logs the current and requested URLs, switches the activity's animator
 * to child 0 and updates its flags; it always returns false.
 */
package cn.com.elrotor.mobile.common.x5webview

import cn.com.elrotor.mobile.base.util.Logcat

import com.tencent.smtt.sdk.WebView

internal class WebPageOverrideUrlLoading(private val activity: WebPageActivity) : (WebView, String) -> Boolean {
    override fun invoke(view:WebView, url:String): Boolean {
        Logcat.D("test_webview", "shouldOverrideUrlLoading " + view.url)
        Logcat.D("test_webview", "shouldOverrideUrlLoading $url")
        activity.animator!!.displayedChild = 0
        // Non-http(s) URLs leave both flags unchanged; any http(s) URL clears firstLoad, and one
        // containing "liveapp" also clears liveMode.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.contains("liveapp")) {
                activity.liveMode = false
            }
            activity.firstLoad = false
        }
        return false
    }
}
