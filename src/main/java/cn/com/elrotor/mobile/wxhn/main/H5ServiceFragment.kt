/*
 * Shows the page named by the url argument in an X5 WebView under a header bar, inside a
 * pull-to-refresh layout. The base class calls init, which sets up the web view, refresh layout,
 * arguments and header in that order, then shows loading and loads the page. Pull-to-refresh and
 * the tips retry both reload through loadPage. A finished page hides loading, while a load error
 * or an empty url shows the error view. The web view pauses and resumes with the fragment,
 * including when it is hidden or shown, and location access is limited to the page's own origin.
 */
package cn.com.elrotor.mobile.wxhn.main

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel
import cn.com.elrotor.mobile.common.x5webview.X5WebView
import com.evnedor.wxhn.activity.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.WebView
import com.elrotor.xhn.social_sdk_library.JSObject

/**
 * 服务内嵌网页
 *
 */
class H5ServiceFragment : BaseMvpFragment() {
    /**
     * Description：标题栏
     */
    var headerView: FragmentHeaderView? = null


    /**
     * Description：内嵌网页地址
     */

    private var url = ""

    /**
     * Description：腾讯x5 WebView
     */

    private lateinit var webView: X5WebView


    /**
     * Without arguments, url stays empty and no retry listener is registered, so loadPage only
     * shows the error.
     */
    private fun readArguments() {
        arguments?.run {
            url = getString("url", "")
            initTips(requireView().findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout), object : DefaultTipsHelper.RefreshListener {
                override fun callRefresh() {
                    loadPage()
                }
            })
        }
    }

    /**
     * Description：初始化 smartRefreshLayout
     */
    private fun initRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout).setRefreshHeader(ClassicsHeader(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout).n(false)
        // Pulling down loads the argument url again rather than reloading whatever page the web
        // view has navigated to.
        requireView().findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage()
            }
        })

    }


    /**
     * Description：初始化标题栏
     */
    private fun initHeader() {
        val fragmentHeaderViewModel = FragmentHeaderViewModel().apply {
            isShowTab = false
            tabLayoutType = FragmentHeaderViewModel.TabLayoutType.None
            actionBarConfig.apply {
                iconsResId =
                    if (BaseApplication.sIsXinhunan) R.array.action_bar_config_for_other_tabs_xhn
                    else R.array.action_bar_config_for_other_tabs
                title = requireArguments().getString("title")
                // The bar background is hidden when the resource flag says only the home page
                // shows it; the second flag can still set a background image.
                actionBackgroundVisibility = !BaseApplication.INSTANCE.resources.getBoolean(R.bool.is_only_homepage_show_topbar_bg)
                if (resources.getBoolean(R.bool.is_show_other_topbar_bg)) {
                    actionBackgroundResId = R.drawable.other_topbar_bg
                }

            }
        }
        // Inserted at index 0, so the header comes before every child already in rootView.
        headerView = FragmentHeaderView(context, fragmentHeaderViewModel).apply {
            requireView().findViewById<LinearLayout>(R.id.rootView).addView(
                this,
                0
            )
        }

        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(
            activity,
            requireView().findViewById<LinearLayout>(R.id.rootView).findViewById<View>(R.id.top_bar))
    }

    /**
     * Description：初始化内嵌网页
     */

    private fun initWebView() {
        webView = findViewById(R.id.webView) as X5WebView
        val jsObject = JSObject(webView)
        // Page scripts reach the JSObject as the global vmobile.
        webView.addJavascriptInterface(jsObject, "vmobile")
        // 下载链接交给系统处理
        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                s: String?,
                s1: String?,
                s2: String?,
                s3: String?,
                l: Long
            ) {
                // The download url is opened with an ACTION_VIEW intent, so another app handles
                // it; the user agent, content disposition, mime type and length are not used.
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(s)
                intent.data = uri
                startActivity(intent)
            }

        })
        // 未使用X5内核时，允许媒体无需手势即可播放
        if (null == webView.x5WebViewExtension)
            webView.settings
                .mediaPlaybackRequiresUserGesture = false
        webView.setWebViewClient(object : X5WebView.MyWebViewClient(webView) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
                // this@H5ServiceFragment is needed because the view parameter shadows the
                // fragment's view; the safe calls skip this step once the fragment's view is gone.
                this@H5ServiceFragment.view?.findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout)?.c()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(
                webView: WebView,
                i: Int,
                s: String,
                s1: String
            ) {
                super.onReceivedError(webView, i, s, s1)
                // s is the error description handed to the error view.
                showError(true, s)
            }

        })

        setupChromeClient(false)

        // createInstance comes first because getInstance needs an instance to have been created.
        CookieSyncManager.createInstance(context)
        CookieSyncManager.getInstance().sync() //force sync manually
    }


    /**
     * An empty url never reaches the web view; the error view is shown without a message.
     */
    private fun loadPage() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url)
        } else {
            showError(true)
        }
    }

    /**
     * Order matters. webView is lateinit and the refresh and retry listeners call loadPage, so
     * initWebView goes first. readArguments must set url before the first loadPage.
     */
    override fun init() {
        initWebView()
        initRefresh()
        readArguments()
        initHeader()
        showLoading(true)
        loadPage()
    }


    override fun setContentView(): Int {
        return R.layout.fragment_h5_service
    }


    override fun onDestroy() {
        super.onDestroy()
        unBindRxBus()
    }

    /**
     * Hiding or showing through a fragment transaction does not run onPause or onResume, so they
     * are called here to pause and resume the web view as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    private fun isPageOrigin(origin: String?): Boolean {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(url)) return false
        val page = Uri.parse(url)
        val requested = Uri.parse(origin)
        return !TextUtils.isEmpty(page.host) &&
            page.scheme.equals(requested.scheme, ignoreCase = true) &&
            page.host.equals(requested.host, ignoreCase = true) &&
            page.port == requested.port
    }

    private fun setupChromeClient(shouldWebchromeclientbeCached: Boolean) {
        webView.setWebChromeClient(object :
            X5WebView.MyWebChromeClient(
                webView,
                shouldWebchromeclientbeCached
            ) {
            // Confirm dialogs whose message contains 安装最新 are cancelled and marked handled, so the
            // page's confirm returns false and no dialog appears.
            override fun onJsConfirm(
                webView: WebView,
                s: String?,
                s1: String,
                jsResult: JsResult
            ): Boolean {
                // 提示安装最新版本的确认框直接拦截
                if (s1.contains("安装最新")) {
                    jsResult.cancel()
                    return true
                }
                return super.onJsConfirm(webView, s, s1, jsResult)
            }

            override fun onGeolocationPermissionsShowPrompt(
                s: String,
                geolocationPermissionsCallback: GeolocationPermissionsCallback
            ) {
                // Location access is granted only to a matching origin, without keeping the grant
                // (third argument false). No super call: it would grant and keep it for any origin.
                geolocationPermissionsCallback.invoke(s, isPageOrigin(s), false)
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
