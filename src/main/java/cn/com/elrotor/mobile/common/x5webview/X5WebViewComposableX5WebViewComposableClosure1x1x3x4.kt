/*
 * AndroidView factory that reuses the captured view as a SmartRefreshLayout, ignoring Context; any
 * other view type throws ClassCastException.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.content.Context
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout

internal class X5WebViewComposableX5WebViewComposableClosure1x1x3x4(private val view: View) : (Context) -> SmartRefreshLayout {
    override fun invoke(ctx: Context): SmartRefreshLayout {
        return view as SmartRefreshLayout
    }
}
