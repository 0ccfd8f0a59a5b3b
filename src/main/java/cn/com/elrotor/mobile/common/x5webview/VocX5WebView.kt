/*
 * Wraps the X5 WebView so it reports page events to a VocX5WebViewStatus and shares touch
 * scrolling with enclosing containers. The init block runs setup(), which installs the clients, a
 * script interface and download handling. All of these forward to status once
 * setVocX5WebViewStatus supplies one. The X5 core calls back through clientExtension into this
 * class's WebViewCallbackClient overrides. onOverScrolled records horizontal edge hits, which
 * onTouchEvent uses to release the grandparent and bump the shared swipe counters.
 */
package cn.com.elrotor.mobile.common.x5webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cn.com.elrotor.composebase.newslist.basenewslist.events.send.ListScrollEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.x5webview.chromeclient.X5WebViewChromeClient
import cn.com.elrotor.mobile.common.x5webview.javascriptinterface.X5WebViewJavascriptInterface
import cn.com.elrotor.mobile.common.x5webview.settings.applyX5Settings
import cn.com.elrotor.mobile.common.x5webview.utils.VocX5WebViewStatus
import cn.com.elrotor.mobile.common.x5webview.webviewclient.X5WebViewClient
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewCallbackClient
import java.util.Objects

/**
 * Description: X5浏览器
 */
class VocX5WebView(
    context: Context?,
    attrs: AttributeSet?,
    private var isNeedSendUpNextEvent: Boolean,
    private var rootViewLayoutForVideoFullscreen: ViewGroup? = null
) : WebView(context, attrs), WebViewCallbackClient {

    /**
     * Runs from init, after clientExtension is assigned but before the fields declared below init
     * receive their initial values, so nothing here may read those fields directly.
     */
    private fun setup() {
        setWebViewCallbackClient(this)
        x5WebViewExtension?.setWebViewClientExtension(clientExtension)
        setVerticalScrollBarEnabled(false)
        overScrollMode = 1
        // Page script reaches this under the name vmobile; reported heights go to
        // status.onProgressHeight and are dropped while status is null.
        addJavascriptInterface(X5WebViewJavascriptInterface(this) {
            status?.onProgressHeight(it)
        }, "vmobile")
        // Every page callback goes to status; with no status set, the override callback answers
        // false.
        val client = X5WebViewClient(
            onWebViewFinished = {
                Objects.toString(it)
                status?.onPageLoaded(it)
            }, onWebViewStarted = {
                status?.onPageStarted(it)
            }, onWebViewError = {
                status?.onLoadError(it)
            }, onWebViewShouldOverrideUrlLoading = { view, url ->
                status?.shouldOverrideUrl(view!!, url) ?: false
            }
        )
        setWebViewClient(client)
        applyX5Settings(settings)
        setBackgroundColor(0x00000000) //设置背景色
        view.isClickable = true

        val chromeClient = X5WebViewChromeClient(
            rootViewLayoutForVideoFullscreen, this, false,
            {
                status?.onProgressChanged(it)
            }, {
                status?.onTitleReceived(it)
            }
        )
        webChromeClient = chromeClient
        // The URL is handed to whatever activity answers ACTION_VIEW; user agent, disposition,
        // MIME type and length are ignored.
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            context.startActivity(intent)
        }
        // createInstance comes first so getInstance has a manager to sync.
        CookieSyncManager.createInstance(context)
        CookieSyncManager.getInstance().sync()
        requestFocus()
        requestFocusFromTouch()
    }

    /**
     * Each hook passes its arguments unchanged to the matching override on this view. It must stay
     * above the init block, because initializers run in source order and setup() reads it.
     */
    private val clientExtension: IX5WebViewClientExtension = object : ProxyWebViewClientExtension() {
        override fun computeScroll(view: View) {
            this@VocX5WebView.computeScroll(view)
        }

        override fun dispatchTouchEvent(ev: MotionEvent, view: View): Boolean {
            return this@VocX5WebView.dispatchTouchEvent(ev, view)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent, view: View): Boolean {
            return this@VocX5WebView.onInterceptTouchEvent(ev, view)
        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            view: View
        ) {
            this@VocX5WebView.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view)
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, view: View) {
            this@VocX5WebView.onScrollChanged(l, t, oldl, oldt, view)
        }

        override fun onTouchEvent(event: MotionEvent, view: View): Boolean {
            return this@VocX5WebView.onTouchEvent(event, view)
        }

        override fun overScrollBy(
            deltaX: Int, deltaY: Int,
            scrollX: Int, scrollY: Int,
            scrollRangeX: Int, scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean,
            view: View,
        ): Boolean {
            return this@VocX5WebView.overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent,
                view
            )
        }
    }

    init {
        setup()
    }

    /**
     * Holds the latest clampedX from onOverScrolled and is cleared on ACTION_DOWN; true means the
     * page is pinned at a horizontal edge.
     */
    private var overScrolledX = false
    /**
     * Origin for the 50-pixel swipe thresholds, taken at ACTION_DOWN.
     */
    private var touchStartX = 0f

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean,
        view: View
    ) {
        super.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        overScrolledX = clampedX
    }

    /**
     * Posts one ListScrollEvent per scroll callback, not one per gesture.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, view: View) {
        super.super_onScrollChanged(l, t, oldl, oldt)
        if (t != oldt) { // 上下滑动时才触发
            RxBus.getInstance().post(ListScrollEvent())
        }
    }

    private var isSupportedNestedScroll = true
    /**
     * While the page is clamped horizontally, every ACTION_MOVE past the threshold counts again,
     * so one gesture can raise a counter several times. Example: down at x=300 and move to x=240
     * gives -60 < -50, so leftSwipeCounter grows and lastSwipeTime is stamped; a move to x=360
     * grows rightSwipeCounter instead.
     */
    override fun onTouchEvent(event: MotionEvent, view: View): Boolean {
        if (!isSupportedNestedScroll) { // 不支持嵌套滑动时，直接交给默认处理
            return super_onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                overScrolledX = false
                parent.parent.requestDisallowInterceptTouchEvent(true)
                this.touchStartX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                parent.parent.requestDisallowInterceptTouchEvent(!overScrolledX)
                if (event.x - touchStartX < -50.0f && overScrolledX && isNeedSendUpNextEvent) {
                    ++leftSwipeCounter.intValue
                    lastSwipeTime = System.currentTimeMillis()
                }
                if (event.x - touchStartX > 50.0f && overScrolledX && isNeedSendUpNextEvent) {
                    ++rightSwipeCounter.intValue
                    lastSwipeTime = System.currentTimeMillis()
                }
            }
            else -> {
                // Up, cancel and every other action let the grandparent intercept again.
                parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super_onTouchEvent(event)
    }

    fun setIsSupportedNestedScroll(isSupport: Boolean) {
        isSupportedNestedScroll = isSupport
    }

    /**
     * Relies on webChromeClient still being the X5WebViewChromeClient set in setup(); any other
     * client makes the cast throw ClassCastException.
     */
    fun setFullscreenMode(isOpen: Boolean) {
        val chromeClient = webChromeClient as X5WebViewChromeClient
        chromeClient.setFullscreenMode(isOpen)
    }

    override fun computeScroll(view: View) {
        super.super_computeScroll()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent, view: View): Boolean {
        return super.super_dispatchTouchEvent(motionEvent)
    }

    override fun onInterceptTouchEvent(event: MotionEvent, view: View): Boolean {
        return super_onInterceptTouchEvent(event)
    }

    override fun overScrollBy(
        deltaX: Int, deltaY: Int,
        scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean, view: View
    ): Boolean {
        return super_overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent
        )
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return super_onInterceptTouchEvent(event)
    }

    /**
     * An IllegalArgumentException from the superclass touch handling is reported as unhandled
     * (false).
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val ret = try {
            super_onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            false
        }
        return ret
    }

    /**
     * The empty body means invalidate() calls on this view never reach the WebView implementation.
     */
    override fun invalidate() {
        // 不执行重绘
    }

    /**
     * The clients read this on every callback, so replacing it redirects later events.
     */
    private var status: VocX5WebViewStatus? = null
    fun setVocX5WebViewStatus(vocX5WebViewStatus: VocX5WebViewStatus) {
        status = vocX5WebViewStatus
    }
}
