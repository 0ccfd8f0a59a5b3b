/*
 * Composable lambda that renders X5WebViewComposable from a WebPageActivity's target URL, title,
 * container and web state. It wires the back, progress and URL-override callbacks to handler
 * objects that write back into the same activity.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.Composable

internal class WebPageActivityInitWebViewClosure1x1x1(val activity: WebPageActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The !! throws if targetUrl is still null when this composes.
        val url = activity.targetUrl!!
        val title = activity.customTitle
        val layout = activity.webContainer
        val state = activity.webState
        X5WebViewComposable(
            url = url,
            refreshType = X5WebViewRefreshType.NONE,
            title = title,
            showProgress = true,
            state = state,
            onGoBackListener = WebPageUrlHandler(activity),

            onProgressChangeListener = WebPageProgressListener(activity),
            onShouldOverrideUrlLoading = WebPageOverrideUrlLoading(activity),
            supportZoom = true,

            container = layout,
        )
    }
}
