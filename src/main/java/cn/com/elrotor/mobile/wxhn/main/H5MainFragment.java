/*
 * A tab that shows one web page in an X5WebView, placed under a header view and inside a
 * pull-to-refresh layout. init() builds the header, configures the web view, sets up refreshing,
 * reads the "title" and "url" arguments, then shows loading and loads the URL. Pull-to-refresh and
 * the retry tip both reload the same URL. Page finish hides the loading state and load errors show
 * the error view. Hiding and showing the fragment pause and resume the web view. Two static
 * helpers set a user avatar image depending on login state.
 */
package cn.com.elrotor.mobile.wxhn.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.systemwebview.SystemWebviewJavascriptInterface;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.elrotor.xhn.social_sdk_library.JSObject;

public class H5MainFragment extends BaseMvpFragment {
    private X5WebView webView;
    FragmentHeaderView headerView;//标题文字等控件
    private String title;
    private String url;
    private SmartRefreshLayout refreshLayout;

    /**
     * Missing keys default to an empty string, so a missing url makes loadUrl show the error view.
     * It must run after initRefreshLayout because initTips receives refreshLayout.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            initTips(refreshLayout, () -> loadUrl());
        }
    }

    private void initRefreshLayout() {
        refreshLayout = contentView.findViewById(R.id.web_page_smartLayout);
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.n(false);
        refreshLayout.setOnRefreshListener(layout -> {
            loadUrl();
        });
    }

    /**
     * 进行一些页面的初始化流程
     */
    private void initHeaderView() {
        FragmentHeaderViewModel fragmentHeaderViewModel = new FragmentHeaderViewModel();
        fragmentHeaderViewModel.toolbarColorInt = false;
        fragmentHeaderViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.None;
        if (BaseApplication.sIsXinhunan) {
            fragmentHeaderViewModel.headerData.configResId = R.array.action_bar_config_for_other_tabs_xhn;
        } else {
            fragmentHeaderViewModel.headerData.configResId = R.array.action_bar_config_for_other_tabs;
        }

        // getArguments() is used unchecked here, unlike readArguments, so this fragment expects
        // arguments to be set.
        fragmentHeaderViewModel.headerData.title = getArguments().getString("title");
        fragmentHeaderViewModel.headerData.showTopBarBg = !BaseApplication.INSTANCE.getResources().getBoolean(R.bool.is_only_homepage_show_topbar_bg);
        if (getResources().getBoolean(R.bool.is_show_other_topbar_bg))
            fragmentHeaderViewModel.headerData.topBarBgResId = R.drawable.other_topbar_bg;
        // 将view插入至第一个
        headerView = new FragmentHeaderView(getContext(), fragmentHeaderViewModel);
        LinearLayout rootView = contentView.findViewById(R.id.rootview);
        // Inserted at index 0 so the header sits above the web content in the vertical root
        // layout.
        rootView.addView(headerView, 0);
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), contentView.findViewById(cn.com.elrotor.mobile.pay.R.id.top_bar));

    }

    private void initWebView() {
        webView = (X5WebView) findViewById(com.umeng.R.id.webView);
        JSObject jsObject = new JSObject(webView);
        // Exposes JSObject to page scripts under the name "vmobile".
        webView.addJavascriptInterface(jsObject,"vmobile");
        // Downloads are not handled in the page: the URL is handed to an ACTION_VIEW intent for
        // another app.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        });
        // A null X5 extension means the system WebView is in use, and only then is autoplay
        // without a user gesture enabled.
        if (webView.getX5WebViewExtension() == null) webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new X5WebView.MyWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // hideLoading ends the loading state that init() started with showLoading(true).
                hideLoading();
                refreshLayout.c();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showError(true, description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        initWebChromeClient(false);
        // The cookie manager is created and synced so that stored cookies reach the page loads
        // that follow.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Shared by init, pull-to-refresh and the retry tip. An empty or null url never reaches the
     * web view.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            showError(true);
        }
    }

    /**
     * The order matters: the web view must exist before loadUrl, and refreshLayout before
     * readArguments.
     */
    @Override
    public void init() {
        initHeaderView();
        initWebView();
        initRefreshLayout();
        readArguments();
        showLoading(true);
        loadUrl();
    }


    @Override
    protected int setContentView() {
        return com.evnedor.wxhn.activity.R.layout.fragment_h5_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment's RxBus subscription when it is destroyed.
        unBindRxBus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logcat.D("H5MainFragment", "onHiddenChanged-------" + title + "---------" + hidden);
        // Hide and show transactions do not trigger onPause or onResume, so they are called here
        // to pause and resume the web view with visibility.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Logcat.D("H5MainFragment", "onPause-------" + title);
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Logcat.D("H5MainFragment", "onResume-------" + title);
        webView.onResume();
        super.onResume();
    }

    private void initWebChromeClient(boolean inDebugMode) {
        webView.setWebChromeClient(new X5WebView.MyWebChromeClient(webView, inDebugMode) {
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Grants geolocation only to origins that isSameOrigin matches against this
                // fragment's url, and never stores the grant (retain is false).
                geolocationPermissionsCallback.invoke(s, SystemWebviewJavascriptInterface.isSameOrigin(H5MainFragment.this.url, s), false);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                // Confirm dialogs whose text contains "安装最新" are cancelled without being shown and
                // reported as handled; all others get the default handling.
                if(message.contains("安装最新")){
                    jsResult.cancel();
                    return true;
                }
                return super.onJsConfirm(webView, url, message, jsResult);
            }
        });
    }

    /**
     * Does nothing if headIcon is null or has_head_icon is false. Logged-in users get their stored
     * "photo" with ic_user_head as placeholder and error image and a white color argument;
     * logged-out users get ic_user_head directly.
     */
    public static void loadDefaultHeadIcon(Context mContext, ImageView headIcon) {

        if (headIcon != null && mContext.getResources().getBoolean(cn.com.elrotor.mobile.pay.R.bool.has_head_icon)) {
            if (SharedPreferencesTools.isLogin()) {
                CommonTools.loadHeadImage(mContext, SharedPreferencesTools.getUserInfo("photo"),
                        headIcon, cn.com.elrotor.mobile.pay.R.mipmap.ic_user_head, cn.com.elrotor.mobile.pay.R.mipmap.ic_user_head,
                        Color.parseColor("#ffffff"));
            } else {
                headIcon.setImageResource(cn.com.elrotor.mobile.pay.R.mipmap.ic_user_head);
            }
        }
    }

    /**
     * The url argument is used only when no user is logged in. A logged-in user's stored "photo"
     * is loaded with -1 placeholders and a transparent color argument.
     */
    public static void loadHeadIcon(Context mContext, ImageView headIcon, String url) {

        if (headIcon != null && mContext.getResources().getBoolean(cn.com.elrotor.mobile.pay.R.bool.has_head_icon)) {
            if (SharedPreferencesTools.isLogin()) {
                CommonTools.loadHeadImage(mContext, SharedPreferencesTools.getUserInfo("photo"),
                        headIcon, -1, -1, Color.TRANSPARENT);
            } else {
                CommonTools.loadImage(mContext, url, headIcon);
            }
        }
    }
}
