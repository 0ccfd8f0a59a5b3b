/*
 * Adapts WebViewClient events to optional lambdas and keeps a flag telling whether the current
 * page has finished loading. Page start and finish forward to their callbacks and then update the
 * flag, while errors forward only the description. URL loading is intercepted when the callback
 * asks for it, when shouldIgnoreUrl handles the URL, or when the scheme is not http(s) or
 * javascript.
 */
package cn.com.elrotor.mobile.common.x5webview.webviewclient

import android.graphics.Bitmap
import cn.com.elrotor.mobile.common.x5webview.utils.isDocumentUrl
import cn.com.elrotor.mobile.common.x5webview.utils.shouldIgnoreUrl
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebViewClient(
        onWebViewStarted: ((WebView) -> Unit)? = null,
        onWebViewFinished: ((String) -> Unit)? = null,
        onWebViewError: ((String?) -> Unit)? = null,
        onWebViewShouldOverrideUrlLoading: ((WebView?, String) -> Boolean)? = null

) : WebViewClient() {
    val onStartedCallback = onWebViewStarted
    val onFinishedCallback = onWebViewFinished
    val onErrorCallback = onWebViewError
    val shouldOverrideCallback = onWebViewShouldOverrideUrlLoading
    var pageFinished = false

    fun isPageFinished() = pageFinished

    override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
        super.onPageStarted(webView, s, bitmap)
        onStartedCallback?.invoke(webView)
        // The flag is reset after the start callback runs, so that callback still sees the
        // previous page's state through isPageFinished.
        pageFinished = false
    }

    /**
     * Only the description reaches the callback; the error code and failing URL are dropped.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        onErrorCallback?.invoke(description)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // With no callback, invoke gives null, so the later checks decide.
        // Only an explicit true overrides the URL here.
        if(shouldOverrideCallback?.invoke(view, url) == true || shouldIgnoreUrl(url)){
            return true
        }else if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript")) {
            // 非http(s)和javascript的链接不在webview中加载
            return true
        } else {
            return isDocumentUrl(url)
        }
    }

    override fun onPageFinished(webView: WebView, s: String) {
        super.onPageFinished(webView, s)
        onFinishedCallback?.invoke(s)
        // Set after the finish callback, so isPageFinished still returns false inside that
        // callback.
        pageFinished = true
    }
}
