/*
 * Wraps the detail activity's web view as a composable lambda. Invoking it renders an X5 web view
 * bound to the activity's shared webViewState, with refresh and the loading indicator turned off.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType

internal class WenZhengDetailActivityInitWebViewClosure1x1x1(
    private val activity: WenZhengDetailActivity,
) : @Composable () -> Unit {

    @Composable
    fun renderWebView() {
        //链接webview
        X5WebViewComposable(
            state = activity.webViewState,
            refreshType = X5WebViewRefreshType.NONE,
            showLoading = false)
    }

    @Composable
    override fun invoke() {
        renderWebView()
    }
}
