/*
 * Empty no-argument callback; invoking it has no effect.
 */
package cn.com.elrotor.mobile.common.x5webview

object X5WebViewComposableX5WebViewComposableClosure1x1x1 : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
