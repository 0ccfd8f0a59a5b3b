/*
 * WebChromeClient for the X5 kernel that forwards load progress and page titles to the two
 * callbacks. It shows full-screen video by adding the kernel's view over rootView.
 * onShowCustomView stores that view and its callback, and onHideCustomView removes the view and
 * tells the kernel it is hidden.
 */
package cn.com.elrotor.mobile.common.x5webview.chromeclient

import android.view.View
import android.view.ViewGroup
import cn.com.elrotor.mobile.common.x5webview.VocX5WebView
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Description: X5浏览器 ChromeClient：进度、标题，全屏视频放入 [rootView]
 */
class X5WebViewChromeClient(
    private val rootView: ViewGroup?,
    private val webView: VocX5WebView,
    private var fullscreenMode: Boolean,
    private val onProgress: (Int) -> Unit,
    private val onTitle: (String?) -> Unit,
) : WebChromeClient() {
    /**
     * Set only while a full-screen view sits in rootView; null means the kernel's default handling
     * is in use.
     */
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    fun getWebView(): VocX5WebView = webView

    /**
     * Affects only the next onShowCustomView, so a view already shown stays.
     */
    fun setFullscreenMode(isOpen: Boolean) {
        fullscreenMode = isOpen
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        super.onProgressChanged(view, progress)
        onProgress(progress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        onTitle(title)
    }

    // 全屏视频：没有根布局时交给内核默认处理
    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        if (rootView == null || !fullscreenMode) {
            super.onShowCustomView(view, callback)
            return
        }
        customView = view
        customViewCallback = callback
        rootView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        // With no stored view, the kernel's own hide runs instead.
        val view = customView ?: return super.onHideCustomView()
        rootView?.removeView(view)
        customView = null
        // The kernel is told after removal, and then the callback is dropped so it is not called
        // twice.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
