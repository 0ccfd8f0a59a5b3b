package cn.com.elrotor.mobile.common.x5webview.utils

import com.tencent.smtt.sdk.WebView

/**
 * Callback contract a host implements to follow a web view's page start, load progress, title,
 * progress-bar height, finish, errors and URL override decisions.
 */
interface VocX5WebViewStatus {
    // 开始加载
    fun onPageStarted(view: WebView)

    // 加载进度回调
    fun onProgressChanged(progress: Int)

    // 标题接收
    fun onTitleReceived(title: String?)

    fun onProgressHeight(height: Float)

    // 加载完成
    fun onPageLoaded(url: String?)

    fun shouldOverrideUrl(view: WebView, url: String): Boolean

    // 加载错误
    fun onLoadError(error: String?)
}
