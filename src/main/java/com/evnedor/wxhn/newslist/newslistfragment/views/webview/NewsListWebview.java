/*
 * Embeds an X5-based web view inside a news list and takes over its scroll and touch handling, so
 * the page and the surrounding containers share gestures. Each constructor runs initWebView, which
 * registers this view as the WebViewCallbackClient and, when the X5 extension is present, installs
 * a proxy extension whose callbacks each forward to the matching method here. On ACTION_DOWN the
 * view asks its third ancestor to stop intercepting touches. Once a scroll is clamped horizontally
 * at an edge, it lets that ancestor intercept again. A JSObject is exposed to page scripts under
 * the name "vmobile".
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.elrotor.xhn.social_sdk_library.JSObject;

public class NewsListWebview extends X5WebView implements WebViewCallbackClient {
    public NewsListWebview(Context context) {
        super(context);
        initWebView();
    }

    @Override
    public void invalidate() {

    }

    /**
     * Proxy handed to the X5 extension. Each of its methods forwards to the method of the same
     * name on this view that takes an extra View argument, so event handling is defined in one
     * place whether events arrive through the extension or through the callback client.
     */
    private IX5WebViewClientExtension webViewClientExtension = new ProxyWebViewClientExtension() {
        @Override
        public void computeScroll(View view) {
            NewsListWebview.this.computeScroll(view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view) {
            return NewsListWebview.this.dispatchTouchEvent(event, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view) {
            return NewsListWebview.this.onInterceptTouchEvent(event, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            NewsListWebview.this.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void onScrollChanged(int left, int top, int oldLeft, int oldTop, View view) {
            NewsListWebview.this.onScrollChanged(left, top, oldLeft, oldTop, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            return NewsListWebview.this.onTouchEvent(event, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return NewsListWebview.this.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }
    };

    //X5WebView初始化配置
    private void initWebView() {
        //接管滚动与触摸事件
        setWebViewCallbackClient(this);
        // Without the X5 extension the proxy is not installed, and only the callback client
        // registration applies.
        if (getX5WebViewExtension() != null){
            getX5WebViewExtension().setWebViewClientExtension(webViewClientExtension);
        }

        setVerticalScrollBarEnabled(false);//是否显示垂直滚动条
        // Over-scroll effects are shown only when the content is larger than the view.
        setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);//越界滚动模式

        //与js交互
        addJavascriptInterface(new JSObject(this), "vmobile");
        sizeChangeEnabled = false;
    }

    public NewsListWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public NewsListWebview(Context context, AttributeSet attrs, TextSizeListener listener) {
        super(context, attrs, listener);
        initWebView();
    }

    @Override
    public void computeScroll(View target) {
        // Runs the inherited super_ scroll computation directly instead of going back through the
        // callback path.
        super.super_computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent pEvent, View target) {
        if (pEvent.getAction() == MotionEvent.ACTION_DOWN){
            // The lookup climbs exactly three parents, so this view must sit at least three levels
            // below a view group. In a shallower hierarchy one of the getParent calls returns null
            // and the chained call throws NullPointerException.
            getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        // After the ancestor request, the event is still dispatched through the underlying
        // implementation, so the page receives the press as usual.
        return super.super_dispatchTouchEvent(pEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent pEvent, View target) {
        // Intercept and touch handling call the ordinary superclass methods, unlike the other
        // callbacks, which use the super_ variants.
        return super.onInterceptTouchEvent(pEvent);
    }

    @Override
    public void onOverScrolled(int pScrollX, int pScrollY, boolean pClampedX, boolean pClampedY, View target) {
        // A horizontal clamp means the page has reached its left or right edge. Interception is
        // released so the ancestor can take over horizontal drags. A vertical clamp leaves the
        // earlier disallow request in place.
        if (pClampedX) {
            getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        super.super_onOverScrolled(pScrollX, pScrollY, pClampedX, pClampedY);
    }

    @Override
    public void onScrollChanged(int pVal1, int pVal2, int pVal3, int pVal4, View target) {
        // Parameters keep the order of View.onScrollChanged: new left, new top, old left, old top.
        super.super_onScrollChanged(pVal1, pVal2, pVal3, pVal4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent, View target) {
        return super.onTouchEvent(pEvent);
    }

    @Override
    public boolean overScrollBy(int pVal1, int pVal2, int pVal3, int pVal4, int pVal5, int pVal6, int pVal7, int pVal8, boolean pBoolean, View target) {
        // Parameters follow View.overScrollBy: the deltas, the current scroll, the scroll range,
        // the maximum over-scroll, and then whether a touch caused the scroll.
        return super_overScrollBy(pVal1, pVal2, pVal3, pVal4, pVal5, pVal6, pVal7, pVal8, pBoolean);
    }
}
