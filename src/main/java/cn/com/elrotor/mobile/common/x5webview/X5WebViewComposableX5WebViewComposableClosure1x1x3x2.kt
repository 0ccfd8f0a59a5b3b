/*
 * Reload callback that sets the shared Compose Boolean state to true before asking the web view to
 * reload.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.MutableState

class X5WebViewComposableX5WebViewComposableClosure1x1x3x2(
    private val state: MutableState<Boolean>,
    private val webView: VocX5WebView,
    private val text: String
) : () -> Unit {
    fun reloadPage() {
        state.value = true
        webView.reload()
    }

    override fun invoke() {
        reloadPage()
    }
}
