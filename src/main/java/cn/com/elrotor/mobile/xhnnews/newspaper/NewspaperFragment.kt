/*
 * Shows one or more newspaper web pages, each an X5 web view hosted in a ComposeView inside a
 * ViewFlipper, under a top bar with back button, title and user avatar. onCreateView inflates the
 * layout only once, caches it in contentView, then calls readArguments, init and setupUserHead in
 * that order, because init and setupUserHead depend on isShowBack and the views found earlier. Tab
 * buttons call updateTabSelection and switch the flipper's child together. Login state and avatar
 * URL are kept in fields so onResume can reload the avatar only after either changes. Response
 * timing starts in onCreateView and ends in each web view's page-finished callback.
 */
package cn.com.elrotor.mobile.xhnnews.newspaper

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.compose.ui.platform.ComposeView

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.NewsPaperBackEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.utils.CircleTransform
import cn.com.elrotor.mobile.common.x5webview.VocX5WebViewState
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Every clickable view registered in init, whether avatar, back, tab or reader button, is handled
 * by the single onClick below.
 */
class NewspaperFragment : BaseFragment(), View.OnClickListener {
    private lateinit var fragment_paper_head: LinearLayout
    private var titleText: TextView? = null
    private var messageNumText: TextView? = null
    private var messageRedDot: TextView? = null
    private var backButton: ImageView? = null
    private var userHeadView: ImageView? = null
    private var webContainer: ViewGroup? = null
    private lateinit var mSwitchBtnLayout: LinearLayout
    private lateinit var viewFlipper: ViewFlipper

    private lateinit var hnrbBtn: ImageView
    private lateinit var sxdsbBtn: ImageView
    private lateinit var readerBtn: ImageView
    private lateinit var thirdBtn: ImageView
    private lateinit var fourthBtn: ImageView

    /**
     * Set in onCreateView to whether sec_newspaper_url is non-empty, before init runs; when false
     * only the first web view is built and the switch bar keeps its layout visibility.
     */
    private var hasSecNewspaper = false

    /**
     * Read from the "isShowBack" argument; true forces the left-hand top bar, shows the back
     * button and leaves the avatar's layout visibility unchanged.
     */
    private var isShowBack = false
    private var newspaperUrl: String = ""

    private lateinit var mReaderBtnLayout: RelativeLayout
    /**
     * Snapshot of the login state and photo URL, compared in onResume to detect changes made
     * elsewhere.
     */
    private var isLoggedIn = false
    private var avatarUrl = ""

    /**
     * requireArguments throws if the fragment was created without arguments; a missing key yields
     * false.
     */
    fun readArguments() {
        requireArguments().apply {
            isShowBack = getBoolean("isShowBack", false)
        }
    }

    /**
     * Must run after init, which assigns userHeadView. With has_pager_head false the avatar
     * becomes INVISIBLE, so it keeps its space in the bar; otherwise the avatar is still loaded
     * even when isShowBack keeps it from being made visible here.
     */
    fun setupUserHead() {
        if (resources.getBoolean(R.bool.has_pager_head)) {
            if (!isShowBack) {
                userHeadView!!.visibility = View.VISIBLE
            }
            loadUserAvatar()
        } else {
            userHeadView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Clears the container first, so calling this again for the same id replaces the web view
     * instead of stacking another. Each call gets its own VocX5WebViewState, and every page finish
     * ends the shared timing only while mContext is non-null.
     */
    fun initWebView(parent_id: Int, url: String) {
        webContainer = contentView.findViewById<ViewGroup>(parent_id)
        webContainer!!.removeAllViews()
        val composeView = ComposeView(mContext)
        composeView.setContent {
            XhnTheme {
                X5WebViewComposable(showLoading = false,
                    url = url,
                    state = VocX5WebViewState(),
                    refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT,
                    enableLoadMore = false,
                    onPageFinished = {
                        if (mContext != null) {
                            Monitor.getInstance().endTiming("newspager_responsetime")
                        }
                    })
            }
        }
        webContainer!!.addView(composeView)
    }

    /**
     * Sets all five buttons each time: the one whose id matches gets its checked image, the rest
     * unchecked. An id that matches none leaves every button unchecked.
     */
    fun updateTabSelection(id: Int) {
        if (hnrbBtn.id == id) {
            hnrbBtn.setBackgroundResource(R.mipmap.hnrb_checked)
        } else {
            hnrbBtn.setBackgroundResource(R.mipmap.hnrb_unchecked)
        }
        if (sxdsbBtn.id == id) {
            sxdsbBtn.setBackgroundResource(R.mipmap.sec_newspaper_checked)
        } else {
            sxdsbBtn.setBackgroundResource(R.mipmap.sec_newspaper_unchecked)
        }
        if (readerBtn.id == id) {
            readerBtn.setBackgroundResource(R.mipmap.reader_checked)
        } else {
            readerBtn.setBackgroundResource(R.mipmap.reader_unchecked)
        }
        if (thirdBtn.id == id) {
            thirdBtn.setBackgroundResource(R.mipmap.third_newspaper_checked)
        } else {
            thirdBtn.setBackgroundResource(R.mipmap.third_newspaper_unchecked)
        }
        if (fourthBtn.id == id) {
            fourthBtn.setBackgroundResource(R.mipmap.fourth_newspaper_checked)
        } else {
            fourthBtn.setBackgroundResource(R.mipmap.fourth_newspaper_unchecked)
        }
    }

    /**
     * Re-reads the photo URL and stores it in avatarUrl, so onResume compares against the value
     * last loaded. Logged out, setImageResource(0) clears the avatar image.
     */
    fun loadUserAvatar() {
        if (isLoggedIn) {
            avatarUrl = SharedPreferencesTools.getUserInfo("photo")
            Glide.with(this@NewspaperFragment)
                .load(avatarUrl)
                .apply(RequestOptions().transform(CircleTransform(activity)))
                .into(userHeadView!!)
        } else {
            userHeadView!!.setImageResource(0)
        }
    }

    fun init() {
        // 注意： has_sec_newspaper控制底部有无切换按钮，默认显示第一tab内容
        hnrbBtn = contentView.findViewById(R.id.hnrb_btn)!!
        hnrbBtn.setOnClickListener(this)
        sxdsbBtn = contentView.findViewById(R.id.sxdsb_btn)!!
        sxdsbBtn.setOnClickListener(this)
        readerBtn = contentView.findViewById(R.id.reader_btn)!!
        readerBtn.setOnClickListener(this)
        thirdBtn = contentView.findViewById(R.id.third_btn)!!
        thirdBtn.setOnClickListener(this)
        fourthBtn = contentView.findViewById(R.id.fourth_btn)!!
        fourthBtn.setOnClickListener(this)
        messageNumText = contentView.findViewById(R.id.message_num)
        messageRedDot = contentView.findViewById(R.id.message_red_dot)


        val newspaperTopVf: ViewFlipper = contentView.findViewById(R.id.top_bar_vf)!!

        // Either the AvatarOnTheLeft flag or isShowBack selects flipper child 0 and its views;
        // otherwise child 1 and the "_r" views. The choice must precede attaching listeners to
        // backButton and userHeadView below.
        if (resources.getBoolean(R.bool.AvatarOnTheLeft) || isShowBack) {
            newspaperTopVf.displayedChild = 0
            backButton = contentView.findViewById(R.id.common_back_iv)!!
            titleText = contentView.findViewById(R.id.fragment_newspaper_title)!!
            userHeadView = contentView.findViewById(R.id.common_user_head_iv)!!
        } else {

            newspaperTopVf.displayedChild = 1
            backButton = contentView.findViewById(R.id.common_back_iv_r)!!
            titleText = contentView.findViewById(R.id.fragment_newspaper_title_r)!!
            userHeadView = contentView.findViewById(R.id.common_user_head_iv_r)!!
        }
        fragment_paper_head = contentView.findViewById(R.id.fragment_paper_head)!!
        userHeadView!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        mSwitchBtnLayout = contentView.findViewById(R.id.switch_layout)!!
        viewFlipper = contentView.findViewById(R.id.webview_vf)!!
        mReaderBtnLayout = contentView.findViewById(R.id.reader_layout)!!
        // The reader button layout is only made visible on channel nine; elsewhere it keeps its
        // layout visibility.
        if (ComposeBaseApplication.isChannelNine) {
            mReaderBtnLayout.visibility = View.VISIBLE
        }
        // With a back button the title turns black; without one the paper header is shown and the
        // status bar is fitted to fragment_paper_main.
        if (isShowBack) {
            backButton!!.visibility = View.VISIBLE
            titleText!!.setTextColor(resources.getColor(R.color.black))
        } else {
            fragment_paper_head.visibility = View.VISIBLE
            ImmersedStatusbarUtils.initAfterSetContentViewForFragment(
                requireActivity(),
                contentView.findViewById(R.id.fragment_paper_main)
            )
        }
        // The first paper is always built, into R.id.webView, which is flipper child 0.
        initWebView(R.id.webView, newspaperUrl)
        if (hasSecNewspaper) {
            mSwitchBtnLayout.visibility = View.VISIBLE
            val secUrl = mContext.getString(R.string.sec_newspaper_url)
            initWebView(R.id.sxds_webView, secUrl)
            val thirdUrl = mContext.getString(R.string.third_newspaper_url)
            // Third and fourth papers, and their tab layouts, only appear when their URL strings
            // are non-empty.
            if (!TextUtils.isEmpty(thirdUrl)) {
                initWebView(R.id.third_webView, thirdUrl)
                contentView.findViewById<View>(R.id.third_layout)!!.visibility = View.VISIBLE
            }
            val fourthUrl = mContext.getString(R.string.fourth_newspaper_url)
            if (!TextUtils.isEmpty(fourthUrl)) {
                initWebView(R.id.fourth_webView, fourthUrl)
                contentView.findViewById<View>(R.id.fourth_layout)!!.visibility = View.VISIBLE
            }

            // Starts on the first tab so the highlighted button matches the displayed child.
            updateTabSelection(R.id.hnrb_btn)
            viewFlipper.displayedChild = 0
        }
    }

    /**
     * Tabs map to flipper children 0, 1, 3 and 4 in the order first, second, third and fourth.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Both avatar ids are handled, since init uses one of two top bars; channel nine opens
            // a different personal center and records an event.
            R.id.common_user_head_iv, R.id.common_user_head_iv_r -> {
                if (ComposeBaseApplication.isChannelNine) {
                    VocServiceLoader.load(ILoginService::class.java).openXhnPersonalCenter(context)
                    Monitor.getInstance()
                        .onEvent("newspaper_headportrait")
                } else {
                    VocServiceLoader.load(ILoginService::class.java).openPersonalCenter(context)
                }
            }
            R.id.hnrb_btn -> {
                updateTabSelection(R.id.hnrb_btn)
                viewFlipper.displayedChild = 0
            }
            R.id.sxdsb_btn -> {
                updateTabSelection(R.id.sxdsb_btn)
                viewFlipper.displayedChild = 1
            }
            R.id.third_btn -> {
                updateTabSelection(R.id.third_btn)
                viewFlipper.displayedChild = 3
            }
            R.id.fourth_btn -> {
                updateTabSelection(R.id.fourth_btn)
                viewFlipper.displayedChild = 4
            }
            R.id.common_back_iv -> {
                RxBus.getInstance().post(NewsPaperBackEvent())
            }
            R.id.reader_btn -> {
                // Opens a fixed column through the news service; the arguments are passed as
                // literals.
                SPIInstance.newsService
                    .openColumnWithParams(false, "读者", "5647", "", "", "5664", -1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Timing starts on every call, even when the cached view is returned without rebuilding.
        Monitor.getInstance()
            .startTiming("newspager_responsetime", null)
        isLoggedIn = SharedPreferencesTools.isLoggedIn()
        avatarUrl = SharedPreferencesTools.getUserInfo("photo")
        // contentView survives view recreation, so the layout, web views and listeners are built
        // only the first time; later calls only refresh isLoggedIn and avatarUrl above.
        if (null == contentView) {
            // hasSecNewspaper and newspaperUrl must be set here, before init reads them.
            hasSecNewspaper = mContext.getString(R.string.sec_newspaper_url).isNotEmpty()
            newspaperUrl = getString(R.string.newspaper_url)
            contentView = inflater.inflate(R.layout.fragment_newspaper, container, false)
            ImmersedStatusbarUtils.initAfterSetContentViewForFragment(
                requireActivity(),
                contentView.findViewById(R.id.top_bar)
            )
            // Arguments first, then views, then the avatar, since each step relies on the one
            // before.
            readArguments()
            init()
            setupUserHead()
        }
        return contentView
    }

    /**
     * Only acts when has_pager_head is true. For example, after logging in elsewhere isLoggedIn
     * goes false to true, so the avatar is loaded; after logging out it goes true to false and the
     * image is cleared.
     */
    override fun onResume() {
        super.onResume()
        // 登录状态或头像变化时刷新头像
        if (resources.getBoolean(R.bool.has_pager_head)
            && (isLoggedIn != SharedPreferencesTools.isLoggedIn()
                    || avatarUrl != SharedPreferencesTools.getUserInfo("photo"))
        ) {
            // avatarUrl is updated inside loadUserAvatar, and only while logged in.
            isLoggedIn = SharedPreferencesTools.isLoggedIn()
            loadUserAvatar()
        }
    }
}
