/*
 * RxBus subscriber tied to one web view page, reacting to long-picture, font-size and
 * disable-refresh events; it receives events only while registered, and the dispose closure
 * unregisters it.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.view.View
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.common.rxbusevent.LongPicEvent
import cn.com.elrotor.mobile.common.rxbusevent.WordSizeEvent
import cn.com.elrotor.mobile.common.views.changesize.ChangeSizeFrameLayout
import cn.com.elrotor.mobile.common.x5webview.javascriptinterface.DisableNativeRefreshEvent
import cn.com.elrotor.mobile.common.x5webview.utils.LongPicUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * RxBus 定义
 */
class X5WebViewComposableX5WebViewComposableRxBusObjectClosure(
    private val webView: VocX5WebView,
    private val title: String,
    private val url: String,
    private val view: View
) {
    @Subscribe()
    fun onLongPicEvent(event: LongPicEvent?) {
        // A null event is passed on unchecked; the helper also gets the page title and url.
        LongPicUtil.handleLongPicEvent(
            event,
            webView,
            title,
            url
        )
    }

    @Subscribe()
    fun onWordSizeEvent(event: WordSizeEvent?) {
        if (event != null) {
            try {
                val textZoom = ChangeSizeFrameLayout.getScaleText(event.wordSize)
                val settings = webView.settings
                // The scale becomes a percentage, e.g. 1.5 gives textZoom 150; a null scale throws
                // NullPointerException, which the catch below swallows.
                settings.setTextZoom((100.0f * textZoom!!.toDouble()).toInt())
                Logcat.D("changeFontSize", "" + (100.0f * textZoom.toDouble()).toInt())
                // Runs vmobile.resize in the page with the current document height once the new
                // text zoom is set.
                webView.loadUrl("javascript:vmobile.resize(document.documentElement.offsetHeight)")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    @Subscribe
    fun onDisableNativeRefresh(event: DisableNativeRefreshEvent?) {
        // Disables only when the captured view is a SmartRefreshLayout, otherwise the event is
        // ignored; nothing here re-enables it.
        if (view is SmartRefreshLayout) {
            view.isEnabled = false
        }
    }
}
