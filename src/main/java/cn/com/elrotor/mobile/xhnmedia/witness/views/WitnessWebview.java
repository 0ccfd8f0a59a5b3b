/*
 * Hosts an X5 web view that keeps horizontal gestures for the page until the page cannot scroll
 * sideways any further, then lets ancestors take them. Each constructor runs setupWebView, which
 * registers this view as the WebViewCallbackClient, installs a proxy client extension and exposes
 * a JavaScript bridge. Touch and scroll callbacks from the extension are forwarded to this class's
 * two-argument overloads, which add the parent-intercept logic and then run the X5 defaults
 * through the super_ methods.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.elrotor.xhn.social_sdk_library.JSObject;

public class WitnessWebview extends X5WebView implements WebViewCallbackClient {

    public WitnessWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    public WitnessWebview(Context context, AttributeSet attrs, TextSizeListener listener) {
        super(context, attrs, listener);
        setupWebView();
    }

    public WitnessWebview(Context context) {
        super(context);
        setupWebView();
    }

    /**
     * Shared by every constructor, so all three construction paths get the same callback wiring,
     * scrollbar settings, JS bridge and sizeChangeEnabled value.
     */
    private void setupWebView(){
        setWebViewCallbackClient(this);
        // The extension proxy is installed only when the X5 extension object exists; the callback
        // client registered above is set either way.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setWebViewClientExtension(clientExtension);
        }
        setVerticalScrollBarEnabled(false); // 不显示垂直滚动条
        setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);// 仅在内容可滚动时显示越界效果
        setupJS();
        sizeChangeEnabled = false;
    }

    private void setupJS(){
        // Page scripts reach a JSObject bound to this view through the global name "vmobile".
        addJavascriptInterface(new JSObject(this), "vmobile");
    }

    /**
     * Each override passes the event on to the same-named overload of this class, so changing one
     * of those overloads changes both the extension path and the callback-client path.
     */
    private IX5WebViewClientExtension clientExtension = new ProxyWebViewClientExtension() {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return WitnessWebview.this.onInterceptTouchEvent(motionEvent, view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return WitnessWebview.this.dispatchTouchEvent(motionEvent, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            return WitnessWebview.this.onTouchEvent(motionEvent, view);
        }

        @Override
        public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view){
            WitnessWebview.this.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return WitnessWebview.this.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }

        @Override
        public void computeScroll(View view) {
            WitnessWebview.this.computeScroll(view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            WitnessWebview.this.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }
    };

    @Override
    public void invalidate() {
        // 屏蔽重绘请求
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View webView) {
        // Blocking interception on ACTION_DOWN gives the page the whole gesture from its start,
        // sideways drags included; onOverScrolled releases the block partway through the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 请求父控件及祖宗控件不要拦截事件
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Dispatch itself is left to the X5 default handling.
        return super_dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View webView) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View webView) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view) {
        super_onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                boolean isTouchEvent, View view) {
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void computeScroll(View view) {
        super_computeScroll();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        // clampedX is true when a horizontal scroll hit the content's edge. Lifting the block set
        // in dispatchTouchEvent then lets an outer container take over the rest of the swipe.
        if (clampedX) {
            // 如果在水平方向上不能够移动，那么父控件可以进行拦截
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
