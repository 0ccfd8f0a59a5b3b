/*
 * Ignores the Context and returns the captured view cast to VocX5WebView; any other view type
 * throws ClassCastException.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.content.Context
import android.view.View

internal class X5WebViewComposableX5WebViewComposableClosure1x1x3x1(private val view: View) : (Context) -> VocX5WebView {
    override fun invoke(ctx: Context): VocX5WebView {
        return view as VocX5WebView
    }
}
