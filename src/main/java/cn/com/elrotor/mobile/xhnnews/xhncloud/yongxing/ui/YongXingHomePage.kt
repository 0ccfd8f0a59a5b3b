/*
 * Fragment that shows a configurable header, an optional horizontal channel tab strip and an X5
 * web page loaded from the "url" argument, with pull-to-refresh. onViewCreated builds the header
 * first, because the tab and web view setup both use headerView, then wires refresh, tabs and web
 * view before reading the URL and loading. A loadPage call with a non-empty url shows loading,
 * asks DingyueListModel for channels, whose callback copies the selected columns into dingyueList
 * and the tab adapter, and reloads the page. RxBus handlers, registered in onCreateView and
 * released in onDestroy, recolor the tabs or rebuild them after subscription changes.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.yongxing.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.model.NoRefreshCallbackInterface
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent
import cn.com.elrotor.mobile.common.rxbusevent.HomePageAdapterTextColorEvent
import cn.com.elrotor.mobile.common.rxbusevent.JumpNewsChannelEvent
import cn.com.elrotor.mobile.common.x5webview.X5WebView
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueActivity
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel
import cn.com.elrotor.mobile.xhnnews.xhncloud.yongxing.adapter.YongXingTabLayoutRvAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.smtt.sdk.WebView
import com.elrotor.xhn.social_sdk_library.JSObject

/**
 * 主页容器
 */
class YongXingHomePage : BaseFragment() {
    /**
     * Created in initTabLayout only when has_navigation_layout is true.
     */
    private lateinit var tabLayoutAdapter: YongXingTabLayoutRvAdapter
    private lateinit var headerView: FragmentHeaderView
    /**
     * Filled from the "url" argument and empty if that key is absent; loadPage does nothing while
     * it is empty.
     */
    private var url = ""
    /**
     * Tabs currently shown. refreshTabList clears and refills this same instance and passes it to
     * the adapter.
     */
    private var dingyueList = ArrayList<Dingyue_list>()
    /**
     * Holds the list returned by fetchColumns; only onFailure reads it, to decide whether tabs can
     * still be filled after a failed request.
     */
    private var cachedList = ArrayList<Dingyue_list>()
    private val dingyueListModel = DingyueListModel()

    /** 订阅model回调 */
    private val callback: NoRefreshCallbackInterface<BaseBean> = object :
        NoRefreshCallbackInterface<BaseBean> {
        // Shows the message, rebuilds the tabs when none are shown but fetchColumns returned data,
        // then picks the error mode from whether any tabs exist.
        override fun onFailure(cacheAndError: BaseBean) {
            val message = cacheAndError.message
            MyToast.show(activity, message)
            if (dingyueList.size == 0 && cachedList.size > 0) {
                refreshTabList()
            }

            // Example: no tabs and an empty cachedList gives showError(true, message); tabs
            // already shown gives showError(false, message).
            if (dingyueList.size == 0) {
                showError(true, message)
            } else {
                showError(false, message)
            }
        }

        override fun onSuccess(value: BaseBean) {
            refreshTabList()
        }

        // Runs whatever the outcome, so the loading view opened by loadPage is dismissed on
        // failure too.
        override fun onFinish() {
            hideLoading()
        }

        // Even when no refresh happens, the tabs are rebuilt from the stored selected columns.
        override fun onNoRefresh() {
            refreshTabList()
        }
    }


    /** 从本地读取频道信息 */
    private fun loadDingyueCache() {
        // Returns before resources is read when the fragment has no context.
        if (mContext == null) return
        if (resources.getBoolean(R.bool.has_navigation_layout)) {
            // The return value is kept for onFailure, while results also arrive through callback.
            cachedList = dingyueListModel.fetchColumns(activity, callback)
        }
    }

    private fun readUrlArgument() {
        // Requires arguments to be set; a missing "url" key yields an empty string.
        url = arguments!!.getString("url", "")
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout?>(R.id.web_page_smartLayout)?.setBackgroundColor(
            mContext.resources.getColor(R.color.refresh_bg_color)
        )
        requireView().findViewById<SmartRefreshLayout?>(R.id.web_page_smartLayout)
            ?.n(false)
        requireView().findViewById<SmartRefreshLayout?>(R.id.web_page_smartLayout)
            ?.setOnRefreshListener(object :
                OnRefreshListener {
                // Pull-to-refresh reloads without the full loading view.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadPage(false)
                }

            })

    }


    private fun initTabLayout() {
        if (resources.getBoolean(R.bool.has_navigation_layout)) {
            // Tab strip scrolls horizontally and its size does not depend on adapter content.
            headerView.recyclerView.setHasFixedSize(true)
            headerView.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tabLayoutAdapter = YongXingTabLayoutRvAdapter(
                R.layout.item_yongxing_tablayout_rv,
                ArrayList()
            )

            //若配置了导航文字颜色则更新
            if (resources.getString(R.string.navigation_text_color).isNotEmpty()) {
                tabLayoutAdapter.setTabColor(
                    resources.getString(R.string.navigation_text_color)
                )
                tabLayoutAdapter.notifyDataSetChanged()
            }
            // A tab click posts that channel's classid as a string on RxBus; this fragment does
            // not switch channels itself.
            tabLayoutAdapter.setOnItemClickListener { adapter, view, position ->
                RxBus.getDefault()
                    .post(JumpNewsChannelEvent((adapter.data[position] as Dingyue_list).classid.toString()))
            }
            headerView.recyclerView.adapter = tabLayoutAdapter
            Logcat.D(
                "YongXingHomePage",
                headerView.recyclerView.adapter!!.itemCount.toString()
            )
            // Needs viewLifecycleOwner, so this must run after the view exists, as it does from
            // onViewCreated.
            ThemeManager.getInstance()
                .observeTabTextColor(viewLifecycleOwner, headerView.recyclerView)
        }
        Logcat.D("YongXingHomePage", this.toString())

    }

    private fun initView() {
        val headerViewModel = FragmentHeaderViewModel()
        headerViewModel.isShowActionBar = true
        // Normal and larger backgrounds are exclusive, both driven by is_show_larger_bg.
        headerViewModel.isShowNormalBg = !resources.getBoolean(R.bool.is_show_larger_bg)
        headerViewModel.isShowBack = false
        headerViewModel.isShowLargerBg = resources.getBoolean(R.bool.is_show_larger_bg)
        if (resources.getBoolean(R.bool.has_navigation_layout)) {
            headerViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.RecyclerView
        } else
            headerViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.None
        headerViewModel.apply {
            actionBarParams.configArrayRes = R.array.action_bar_config_for_first_tab
            actionBarParams.isShowLogo = true
            actionBarParams.isShowScan = true //是否显示扫一扫按钮
            actionBarParams.isHideTodaySign = resources.getBoolean(R.bool.is_hide_todaysign)//是否隐藏为你今日符卡button
        }
        // headerView must be assigned here before initTabLayout and initWebView read it.
        headerView = FragmentHeaderView(context, headerViewModel)
        // An opaque header is placed at the top of rootview and pushes the content down; a
        // transparent one goes through addHeaderView.
        if (!resources.getBoolean(R.bool.transparent_navigation_layout)) {
            requireView().findViewById<LinearLayout>(R.id.rootview).addView(headerView, 0)
        } else {
            addHeaderView(headerView)

        }
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(
            activity,
            requireView().findViewById<View?>(R.id.top_bar)
        )

        //深浅色背景切换
        if (resources.getBoolean(R.bool.isDeepBackground)) {
            ImmersedStatusbarUtils.init(activity, false, false, false)
        }
        headerView.btnDingyue.setOnClickListener { view ->
            view.context.startActivity(Intent(view.context, DingyueActivity::class.java))
        }
        // The tips helper's retry reloads with the loading view shown.
        initTips(requireView().findViewById<SmartRefreshLayout>(
            R.id.web_page_smartLayout),
            object : DefaultTipsHelper.RefreshListener {
                override fun callRefresh() {
                    loadPage(true)
                }

            })
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView() {
        // One JSObject bound to this WebView is exposed to page scripts under the name "vmobile".
        val jsObject = JSObject(requireView().findViewById<X5WebView>(R.id.webView))
        requireView().findViewById<X5WebView>(R.id.webView)
            .addJavascriptInterface(jsObject, "vmobile")
        // setOnScrollChangeListener on View needs API 23, and the fade is only used when the
        // header overlays the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && resources.getBoolean(R.bool.transparent_navigation_layout)) {
            requireView().findViewById<X5WebView>(R.id.webView)
                .setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (scrollY < resources.getDimension(
                            R.dimen.action_bar_height
                        ) * 2
                    ) {
                        // Integer math fades up to about half opacity by one bar height. Example
                        // with a 100 px bar: scrollY 50 gives 50*128/100 = 64, scrollY 150 gives
                        // 192, and from 200 on the alpha is 255.
                        val alpha = scrollY * 128 / resources.getDimension(
                            R.dimen.action_bar_height
                        ).toInt()
                        headerView.setBackgroudAlpha(alpha)
                    } else {
                        headerView.setBackgroudAlpha(255)
                    }
                }
        }

        requireView().findViewById<X5WebView>(R.id.webView)
            .setWebViewClient(object : X5WebView.MyWebViewClient(
                requireView().findViewById<X5WebView>(R.id.webView)
            ) {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    // Page completion hides loading; view may already be null once the fragment's
                    // view is gone, hence the safe call.
                    hideLoading()
                    val refreshLayout = this@YongXingHomePage.view
                        ?.findViewById<SmartRefreshLayout>(R.id.web_page_smartLayout)
                    if (refreshLayout != null && refreshLayout.j()) {
                        refreshLayout.c()
                    }
                }

                override fun onReceivedError(
                    webView: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(webView, errorCode, description, failingUrl)
                    hideLoading()
                    // Any page load error switches to the blocking error state with the WebView's
                    // description.
                    showError(
                        true,
                        description
                    )
                }
            })
        requireView().findViewById<X5WebView>(R.id.webView)
            .setWebChromeClient(object : X5WebView.MyWebChromeClient(
                requireView().findViewById<X5WebView>(R.id.webView),
                false
            ) {})
    }

    /**
     * Reads selected columns fresh each time and resets the adapter; skipped without context or
     * without the tab strip, where tabLayoutAdapter was never created.
     */
    private fun refreshTabList() {
        if (mContext == null) return
        if (resources.getBoolean(R.bool.has_navigation_layout)) {
            dingyueList.clear()
            dingyueList.addAll(DingyueListModel.getSelectedColumns(activity))
            tabLayoutAdapter.setNewData(dingyueList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // contentView is inflated once and reused when the view is recreated; it is detached from
        // any old parent first because a view can have only one parent.
        if (contentView == null && activity != null) {
            contentView =
                inflater.inflate(R.layout.activity_yong_xing_home_page, container, false)
        }
        if (contentView!!.parent != null) {
            (contentView!!.parent as ViewGroup).removeView(contentView)
        }
        // Registers the @Subscribe handlers below; they stay registered until onDestroy.
        RxBus.getDefault().register(this)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips setup when the fragment is no longer attached.
        if (!isAdded) return
        initView()
        initRefreshLayout()

        initTabLayout()
        initWebView()
        // url is read only now, but the refresh and retry listeners set above read the field when
        // they fire, so they see this value.
        readUrlArgument()
        // The first load shows the full loading view.
        loadPage(true)

    }

    private fun addHeaderView(headerView: FragmentHeaderView) {
        // On API 23+ the header floats in second_rootview, starting fully transparent for the
        // scroll listener to fade in; older versions stack it in rootview like the opaque case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<FrameLayout?>(R.id.second_rootview)
                ?.addView(headerView)
            headerView.setBackgroudAlpha(0)
        } else {
            requireView().findViewById<LinearLayout>(R.id.rootview)
                .addView(headerView, 0)
        }

    }

    private fun loadPage(isShowLoading: Boolean) {
        if (!TextUtils.isEmpty(url)) {
            showLoading(isShowLoading)
            // Channels are fetched again on every page load, pull-to-refresh included.
            loadDingyueCache()
            requireView().findViewById<X5WebView>(R.id.webView).loadUrl(url)
        }
    }

    @Subscribe
    fun onTextColorEvent(event: HomePageAdapterTextColorEvent) {
        // Applies the new tab text color and redraws every item, since each tab's color is set
        // when it is bound.
        tabLayoutAdapter.setTabColor(
            event.textColor
        )
        tabLayoutAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onDingyueChanged(event: DingyueChangeEvent) {
        // Rebuilds the tabs from the current selected columns.
        refreshTabList()
    }
}
