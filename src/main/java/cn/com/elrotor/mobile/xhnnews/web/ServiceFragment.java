/*
 * Shows a web service page in an X5WebView below a top bar that holds the user avatar, a back
 * button and a refresh button. onCreateView reads the title, the customization flag and the url
 * from the fragment arguments, falls back to a fixed or resource URL, and builds the view only
 * once, reusing contentView on later calls. Links on the start page's host load in place, other
 * hosts go to an external ACTION_VIEW intent, and the back key steps back through web history
 * first. The back button posts a BackEvent on the RxBus instead of finishing anything itself.
 * onResume redraws the avatar when the login state or photo has changed since they were last read.
 */
package cn.com.elrotor.mobile.xhnnews.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent;
import cn.com.elrotor.mobile.common.utils.CircleTransform;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrotor.xhn.social_sdk_library.JSObject;

public class ServiceFragment extends BaseFragment implements View.OnClickListener {

    private ImageView refreshButton;
    private ImageView userHeadView;
    private ImageView backButton;
    private X5WebView webView;

    /**
     * Start address. Its host decides which links stay inside the web view, and it is set in
     * onCreateView before init loads it.
     */
    private String url = "";
    private TipsHelper tipsHelper;
    private JSObject jsObject;
    /**
     * Starts as the title from the arguments and is later overwritten by page titles in
     * onReceivedTitle, but it is only applied to titleView once, in init.
     */
    private String title = "";

    private TextView titleView;
    private TextView messageRedDot;
    private TextView messageNumView; // 消息数

    /**
     * Snapshot of the login state and photo URL, compared in onResume to find out whether the
     * avatar must be redrawn.
     */
    private boolean loggedIn = false;
    private String userPhotoUrl = "";
    private boolean isCustomized = false;
    private ViewGroup webContainer;

    /**
     * Consumes only back-key down events while the web view has history, so each press goes back
     * one page. Returning false otherwise lets the host handle the key.
     */
    private View.OnKeyListener backKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }

    };
    /**
     * Creates the web view in code inside the layout's container and wires up the JS bridge and
     * the navigation, download and chrome callbacks. The callbacks use tipsHelper, which init
     * assigns right after this method and before any page starts loading.
     */
    private void initWebView() {
        webContainer = (ViewGroup) contentView.findViewById(R.id.webView);
        webView = new X5WebView(getContext(), null);
        webContainer.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        jsObject = new JSObject(webView);
        webView.addJavascriptInterface(jsObject, "vmobile"); // 与js交互的时候会用到
        webView.requestFocus();
        webView.requestFocusFromTouch();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the loading indicator that init or the refresh button showed.
                tipsHelper.hideLoading();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // Switches to the error state, showing the description passed in by the web view.
                tipsHelper.showError(true, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads return true, so the web view never navigates on its own.
                // Same-host links are loaded explicitly, and others are handed to an outside app.
                if (view != null) {
                    if (isStartHost(url)) {
                        view.loadUrl(url);
                    } else {
                        openOutside(url);
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (view != null) {
                    String target = request.getUrl().toString();
                    if (isStartHost(target)) {
                        view.loadUrl(target);
                    } else {
                        openOutside(target);
                    }
                }
                return true;
            }
        });
        // Any download started by the page is handed to an external viewer for its URL rather than
        // saved by this fragment.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Intent onClick = new Intent();
                onClick.setAction(android.content.Intent.ACTION_VIEW);
                Uri url = Uri.parse(s);
                onClick.setData(url);
                startActivity(onClick);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView webView, String webTitle) {
                super.onReceivedTitle(webView, webTitle);
                // Empty titles are ignored, so the last non-empty page title is kept.
                if (!TextUtils.isEmpty(webTitle)) {
                    title = webTitle;
                }
            }

        });
    }

    /**
     * Compares hosts without regard to case, so starting on host "Example.com" and linking to
     * "example.com" stays inside. A null start host returns false, and a null target host fails
     * equalsIgnoreCase, so a link with no host is opened outside.
     */
    private boolean isStartHost(String target) {
        String startHost = Uri.parse(url).getHost();
        return startHost != null && startHost.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    private void openOutside(String target) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            // 没有可处理该链接的应用
        }
    }

    /**
     * When logged in, the method rereads the stored photo URL and loads it cropped to a circle.
     * Otherwise it clears the image by setting resource 0.
     */
    private void refreshUserHead() {
        if (loggedIn) {
            userPhotoUrl = SharedPreferencesTools.getUserInfo("photo");
            Glide.with(this).load(userPhotoUrl).apply(new RequestOptions().b(new CircleTransform(getActivity()))).into(userHeadView);
        } else {
            userHeadView.setImageResource(0);
        }
    }

    /**
     * Looks up the top-bar views, wires the clicks, and builds the web view before tipsHelper.
     * tipsHelper must exist before loadUrl because onPageFinished and onReceivedError call it, and
     * loading only starts when url is non-empty.
     */
    private void init() {
        userHeadView = contentView.findViewById(R.id.common_user_head_iv);
        backButton = contentView.findViewById(R.id.common_back_iv);
        refreshButton = contentView.findViewById(R.id.iv_refresh);
        titleView = contentView.findViewById(R.id.fragment_service_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        messageNumView = contentView.findViewById(R.id.message_num);
        messageRedDot = contentView.findViewById(R.id.message_red_dot);

        userHeadView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        initWebView();
        tipsHelper = new DefaultTipsHelper(getContext(), webView, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                webView.reload();
            }
        });
        webView.setOnKeyListener(backKeyListener);

        if (!TextUtils.isEmpty(url)) {
            tipsHelper.showLoading(true);
            webView.loadUrl(url);
        }
    }

    /**
     * The avatar is shown only when the has_service_head resource is true. For app_type "0" the
     * back button is shown exactly when the avatar is hidden, and other app types keep the back
     * button as the layout sets it.
     */
    private void updateHeadVisibility() {
        if (getResources().getBoolean(R.bool.has_service_head)) {
            userHeadView.setVisibility(View.VISIBLE);
            if (mContext.getString(R.string.app_type).equals("0")) {
                backButton.setVisibility(View.GONE);
            }
            refreshUserHead();
        } else {
            userHeadView.setVisibility(View.GONE);
            if (mContext.getString(R.string.app_type).equals("0")) {
                backButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.common_user_head_iv) {
            // Opens the user screen with a slide animation and records a statistics event.
            ARouter.getInstance().build("/user/activityxhncloud").navigation();
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_old_out_right);
            Monitor.getInstance().onEvent("service_headportrait");
        } else if (id == R.id.iv_refresh) {
            tipsHelper.showLoading(true);
            Monitor.getInstance().onEvent("service_refresh");
            webView.reload();
        } else if (id == R.id.common_back_iv) {
            // ServiceActivity receives this event on the bus and calls onBackPressed.
            BackEvent backEvent = new BackEvent();
            backEvent.setBack(true);
            RxBus.getDefault().post(backEvent);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call, even when contentView is reused, so the snapshot matches the current
        // preferences.
        loggedIn = SharedPreferencesTools.isLogin();
        userPhotoUrl = SharedPreferencesTools.getUserInfo("photo");
        // contentView persists across view recreation, so the arguments are read and the views are
        // initialized only the first time.
        if (contentView == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString("title", "");
                isCustomized = bundle.getBoolean("isDingzhi", false);
                url = bundle.getString("url");
            }
            // When the url argument is missing or empty, the customization flag chooses between a
            // fixed address and the service_url string resource.
            if (TextUtils.isEmpty(url)) {
                if (isCustomized) {
                    url = "https://cloud.elrotor.com.cn/portal/special/hecheng";
                } else {
                    url = getString(R.string.service_url);
                }
            }
            contentView = inflater.inflate(R.layout.fragment_service, container, false);
            ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), contentView.findViewById(R.id.top_bar));
            init();
            updateHeadVisibility();
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The web view is detached from its container before being destroyed, and the field is
            // cleared so a repeated call skips this block.
            webContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mContext != null) {
            Monitor.getInstance().onPageEnd("tab_service_time");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs only when the avatar is in use. refreshUserHead also rereads the photo
        // URL, so both snapshot fields are brought up to date here.
        if (getResources().getBoolean(R.bool.has_service_head) && (loggedIn != SharedPreferencesTools.isLogin() || !userPhotoUrl.equals(SharedPreferencesTools.getUserInfo("photo")))) {
            // 登录状态或头像变化时刷新头像
            loggedIn = SharedPreferencesTools.isLogin();
            refreshUserHead();
        }
        // Paired with onPageEnd in onPause to time how long the service tab is visible.
        Monitor.getInstance().onPageStart("tab_service_time", null);
    }
}
