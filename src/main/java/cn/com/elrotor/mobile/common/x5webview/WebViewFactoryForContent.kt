/*
 * AndroidView factory that ignores its Context and returns the held view cast to VocX5WebView,
 * throwing ClassCastException otherwise.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.content.Context
import android.view.View

internal class WebViewFactoryForContent(private val view: View) : (Context) -> VocX5WebView {
    override fun invoke(ctx: Context): VocX5WebView {
        return (view as VocX5WebView)
    }
}
