/*
 * Shows a web page in an X5WebView inside a pull-to-refresh layout, loading the address passed in
 * the "url" argument. onCreateView builds the view only once and runs initRefreshLayout,
 * initWebView and loadInitialUrl in that order, so the page clients and script bridges are set
 * before the first load starts. The url field is shared by the first load, the pull-to-refresh
 * listener and the tips retry callback, which all load the same address. Pages can report a view
 * pager's rectangle through the "jsCallback" bridge; for one app id, touches are checked against
 * it and a WebNoScrollEvent is posted on RxBus.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.guiyang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.rxbusevent.WebNoScrollEvent;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.xhnnews.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.elrotor.xhn.social_sdk_library.JSObject;

/**
 * 贵阳头条
 */

public class GuiYangHeadLineFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private X5WebView webView;
    /**
     * Read from the arguments in loadInitialUrl, empty when none is given, and reused by every
     * pull-to-refresh and retry.
     */
    private String url;
    private JSObject jsObject;
    /**
     * Null until the page calls getH5ViewPagerInfo; each call replaces it, and while it is null
     * ACTION_DOWN posts nothing.
     */
    private PagerDesc pagerDesc;

    /**
     * Pixel size of the x73 dimension, subtracted from each touch's raw screen Y before the pager
     * check.
     */
    private int headerOffset;


    private void initRefreshLayout(){
        refreshLayout.setBackgroundColor(mContext.getResources().getColor(R.color.refresh_bg_color));
        refreshLayout.n(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                webView.loadUrl(url);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWebView(){
        jsObject = new JSObject(webView);
        webView.addJavascriptInterface(jsObject, "vmobile");
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getH5ViewPagerInfo(int left, int top, int w, int h) {
                // Turns the reported left, top, width and height into edges: left 10, top 100, w
                // 300, h 200 gives new PagerDesc(100, 10, 310, 300). Values stay in page units;
                // the touch check scales them by density.
                pagerDesc = new PagerDesc(top, left,left + w,h + top);
            }
        }, "jsCallback");
        webView.requestFocus();
        webView.requestFocusFromTouch();
        webView.setWebViewClient(new X5WebView.MyWebViewClient(webView) {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Ends the loading state started in loadInitialUrl; this runs after every finished
                // page, including reloads from pull-to-refresh.
                hideLoading();
                if (refreshLayout.j())
                    refreshLayout.c();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showError(true, description);
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String arg1, String arg2,
                                        String arg3, long arg4) {
                MyToast.show(getActivity(),
                        "s: " + url + "s1: " + arg1 + "s2: " + arg2 + "s3: " + arg3
                                + "l: " + arg4);
                // Hands the download address to whatever app handles a VIEW intent for it instead
                // of downloading inside the WebView.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        webView.setWebChromeClient(new X5WebView.MyWebChromeClient(webView, false) {

            @Override
            public boolean onJsAlert(WebView webView, String s, String s2,
                                     JsResult jsResult) {
                return super.onJsAlert(null, s, s2, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            /**
             * 获得webview加载的页面的标题
             */
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
        // The touch handler is installed only when the appid string resource equals "7"; otherwise
        // touches are not observed.
        if (mContext.getResources().getString(R.string.appid).equals("7")) {
            // A touch that starts inside the page's view pager asks the parent to stop scrolling
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float _eventx = event.getRawY() - headerOffset;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (pagerDesc != null) {
                                // Since the top cancels out, realy1 equals the pager's bottom
                                // value. Both edges are scaled by density and shifted by the
                                // status bar height: top 100, bottom 300, density 3 and a 72 px
                                // status bar give 372 to 972, so a touch at raw Y 600 under a 146
                                // px offset gives 454, inside.
                                int realy = pagerDesc.getTop();
                                int realy1 = realy + pagerDesc.getBottom() - pagerDesc.getTop();
                                float density = mContext.getResources().getDisplayMetrics().density;
                                realy = (int) (realy * density) + Tools.getStatusBarHeight(mContext);
                                realy1 = (int) (realy1 * density) + Tools.getStatusBarHeight(mContext);
                                // Bounds are exclusive, so a touch exactly on an edge counts as
                                // outside and posts false.
                                if (_eventx > realy && _eventx < realy1) {
                                    RxBus.getDefault().post(new WebNoScrollEvent(true));
                                } else {
                                    RxBus.getDefault().post(new WebNoScrollEvent(false));
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            RxBus.getDefault().post(new WebNoScrollEvent(false));
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves every touch to the WebView, so the page still scrolls
                    // and clicks as usual; the listener only observes.
                    return false;
                }
            });
        }

    }

    private void loadInitialUrl(){
        url = getArguments().getString("url", "");
        initTips(webView, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                webView.loadUrl(url);
            }
        });

        // An empty url loads nothing and shows no loading state, though the retry callback is
        // still registered.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            showLoading(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When contentView is already set it is returned as is, so the WebView keeps its page and
        // nothing is initialised twice.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.guiyang_fragment_web_page, container, false);
            refreshLayout = contentView.findViewById(R.id.web_page_smartLayout);
            webView = contentView.findViewById(R.id.webView);
            headerOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.x73);

            initRefreshLayout();
            initWebView();
            loadInitialUrl();

        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran; clearing the field keeps the destroyed WebView from
        // being used again.
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
    }
}
