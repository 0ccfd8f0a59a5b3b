package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import android.webkit.JavascriptInterface
import cn.com.elrotor.mobile.common.x5webview.VocX5WebView

/**
 * Description: 网页调用的原生接口（注册名 "vmobile"）
 */
class X5WebViewJavascriptInterface(
    private val webView: VocX5WebView,
    private val onHeight: (Float) -> Unit,
) {
    // 页面报告内容高度：vmobile.resize(document.documentElement.offsetHeight)
    @JavascriptInterface
    fun resize(height: Float) {
        webView.post { onHeight(height) }
    }
}
