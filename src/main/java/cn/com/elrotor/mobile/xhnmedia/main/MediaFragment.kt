/*
 * Builds the media tab screen: an action bar carrying a tab strip, above a ViewPager of child
 * fragments. ComposeBaseApplication.isChannelNine selects one of two setups: three fixed pages
 * with a DslTabLayout, or pages built from the app config's short-video navigation list with a
 * MySmartTabLayout. onViewCreated must run initActionBar, initPages and initViewPager in that
 * order, because the pager needs both the pages and the tab view found inside the action bar. The
 * fragment registers on RxBus after that setup and unregisters in onDestroy. Visibility changes
 * are passed on to whichever child fragment is current.
 */
package cn.com.elrotor.mobile.xhnmedia.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.JumpToNavigationItemPageIndexEvent
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.tablayout.ThemeManager
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.rxbusevent.PauseHomePlayVideoEvent
import cn.com.elrotor.mobile.common.rxbusevent.VideoDarkItemSelectedEvent
import cn.com.elrotor.mobile.common.services.xhnmedia.XhnmediaRouter
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout
import cn.com.elrotor.mobile.common.x5webview.VocX5WebViewFragment
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentMediaBinding
import cn.com.elrotor.mobile.xhnmedia.live.ui.home.VideoLiveHomeFragment
import cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin.BenVideoLiveHomeFragmentV2
import cn.com.elrotor.mobile.xhnmedia.videoplay.VideoPlayFragmentV2
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessHomeFragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class MediaFragment : BaseMvpFragment<BasePresenterInterface<*>?>() {
    /**
     * Stays null when initViewPager finds no pages; onHiddenChanged and setUserVisibleHint return
     * early while it is null.
     */
    private var pagerAdapter: MediaPagerAdapter? = null
    private lateinit var pages: FragmentPagerItems
    /**
     * Only one of these two tab views is assigned, depending on isChannelNine; the other stays
     * null.
     */
    private var smartTabLayout: MySmartTabLayout? = null
    private var dslTabLayout: DslTabLayout? = null
    /**
     * Assigned in initActionBar and later used by the page-change listener to switch icon colours.
     */
    private lateinit var mNewsActionBar: ActionBar
    /**
     * Assigned in getDataBindingView, so every init method and visibility callback that reads it
     * depends on the view having been created first.
     */
    lateinit var mBinding: FragmentMediaBinding
    private fun initActionBar() {
        val params = ActionBarParams()
        if (ComposeBaseApplication.isChannelNine) {
          params.style=R.array.action_bar_config_for_media_tabs
        } else {
          params.style=R.array.action_bar_config_for_media_tabs_xhncloud
        }
        params.title.value=""
        val reverseImage = resources.getBoolean(R.bool.is_show_other_topbar_bg)
        if (reverseImage) {
          params.backgroundRes=R.drawable.other_topbar_bg
        }
        params.showCity = !ComposeBaseApplication.isChannelNine

        // With channel nine the bar goes into frameRootView and starts with white icons and a dark
        // event. This matches page 1, which initTabLayout selects shortly afterwards. Otherwise
        // the bar is inserted at index 0 of rootLayout, so it comes before the pager.
        mNewsActionBar = ActionBar(context, params)
        if (ComposeBaseApplication.isChannelNine) {
            mBinding.frameRootView.addView(mNewsActionBar)
            // Both branches look up the same id but cast it to different types, so the chosen
            // style array must inflate the matching tab view or the cast throws.
            dslTabLayout = mNewsActionBar.findViewById<View>(R.id.mSmartTabLayoutCloud) as DslTabLayout
            mNewsActionBar.setSearchIconWhite(true)
            mNewsActionBar.setAvatarIconWhite(true)
            RxBus.getInstance().post(VideoDarkItemSelectedEvent(true))
        } else {
            mBinding.rootLayout.addView(mNewsActionBar, 0)
            smartTabLayout = mNewsActionBar.findViewById<View>(R.id.mSmartTabLayoutCloud) as MySmartTabLayout
            smartTabLayout!!.setCustomTabView(R.layout.media_tab_layout_cloud, R.id.custom_tab_title)
            // Title-style changes on the smart tab layout are enabled only when isBenShiPin is
            // false.
            smartTabLayout!!.setChangeTitleStyleEnable(!ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isBenShiPin))
        }

    }

    private fun initPages() {
        pages = FragmentPagerItems(requireContext())
        if (ComposeBaseApplication.isChannelNine) {
            pages.add(FragmentPagerItem.of("直播", VideoLiveHomeFragment::class.java, arguments
                    ?: Bundle()))
            pages.add(FragmentPagerItem.of("推荐", VideoPlayFragmentV2::class.java, arguments
                    ?: Bundle()))
            pages.add(FragmentPagerItem.of("目击者", WitnessHomeFragment::class.java, arguments
                    ?: Bundle()));

        } else {
            // If the nav list is null, pages stays empty and initViewPager sets up nothing. Type
            // "1" maps to the witness page. Type "2" maps to the video-live page only when
            // isBenShiPin is true. Every other entry, including type "2" without isBenShiPin,
            // becomes a web view loading menu.url.
            val menus = AppConfigInstance.getShortVideoNavList()
            if (menus != null) {
                for (menu in menus) {
                    if ("1" == menu.type) {
                        pages.add(FragmentPagerItem.of(menu.title, WitnessHomeFragment::class.java, arguments))
                    } else if ("2" == menu.type && ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isBenShiPin)) {
                        val params = NewsListParams()
                        params.title = (menu.title)
                        val args = Bundle()
                        // The video-live page receives its NewsListParams serialized as JSON, with
                        // only the menu title set.
                        args.putString("NewsListFragmentParams", GsonUtils.toJson(params))
                        args.putString("url", "1111")
                        pages.add(FragmentPagerItem.of(menu.title, BenVideoLiveHomeFragmentV2::class.java, args))
                    } else {
                        val args = Bundle()
                        args.putString("url", menu.url)
                        pages.add(FragmentPagerItem.of(menu.title, VocX5WebViewFragment::class.java, args))
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        // With no pages there is no adapter, listener or tab binding, and pagerAdapter stays null.
        if (pages.size > 0) {
            pagerAdapter = MediaPagerAdapter(childFragmentManager, pages)
            // Keeps up to three pages on each side of the current one alive, so the three
            // channel-nine pages all stay instantiated once created.
            mBinding.mViewPager.offscreenPageLimit = 3
            mBinding.mViewPager.adapter = pagerAdapter
            mBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Only positions 0 and 2 send a Monitor event; position 1 and positions above 2
                // send nothing.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        Monitor.getInstance().onEvent("video")
                    } else if (position == 2) {
                        Monitor.getInstance().onEvent("audio")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // The colours change once the swipe settles rather than on every frame.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // For example, settling on index 1 makes both tab colours white, turns the
                        // icons white and posts a dark event of true. Any other index uses dark
                        // tab colours, dark icons, a false event and also a pause event. Outside
                        // channel nine dslTabLayout is null, so the colour lines do nothing, but
                        // the icons and events still change.
                        val curIndex = mBinding.mViewPager.currentItem
                        if (curIndex==1){
                            dslTabLayout?.tabLayoutConfig?.tabSelectColor = Color.parseColor("#ffffff")
                            dslTabLayout?.tabLayoutConfig?.tabDeselectColor = Color.parseColor("#ffffff")
                            mNewsActionBar.setSearchIconWhite(true)
                            mNewsActionBar.setAvatarIconWhite(true)
                            RxBus.getInstance().post(VideoDarkItemSelectedEvent(true))
                        }else{
                            dslTabLayout?.tabLayoutConfig?.tabSelectColor = Color.parseColor("#191F24")
                            dslTabLayout?.tabLayoutConfig?.tabDeselectColor = Color.parseColor("#505154")
                            mNewsActionBar.setSearchIconWhite(false)
                            mNewsActionBar.setAvatarIconWhite(false)
                            RxBus.getInstance().post(VideoDarkItemSelectedEvent(false))
                            RxBus.getInstance().post(PauseHomePlayVideoEvent())
                        }
                    }
                }
            })
            if (ComposeBaseApplication.isChannelNine) {
                initTabLayout()
            }else{
                smartTabLayout?.setViewPager(mBinding.mViewPager)
            }
            // In channel nine this starting page is replaced by index 1 once the delayed post from
            // initTabLayout runs.
            mBinding.mViewPager.currentItem = XhnmediaRouter.TYPE_DEFAULT
            if (!ComposeBaseApplication.isChannelNine) {
                // The theme binding applies only to the smart tab layout, which exists only
                // outside channel nine.
                ThemeManager.getInstance().bindTabLayout(this, smartTabLayout, pagerAdapter, mBinding.mViewPager, true)
            }
        }
    }
    /**
     * Adds one TextView tab per page, labelled with the page title, then links the pager and the
     * tab layout in both directions. If dslTabLayout is null, no tabs are added, but the page
     * switch is still posted.
     */
    private fun initTabLayout(){
        dslTabLayout?.let {

            for(item in pages){
                val tabview= View.inflate(requireContext(), R.layout.item_media_tablayout_view, null) as TextView
                tabview.text = item.title
                it.addView(tabview)
            }

            ViewPager1Delegate.install(mBinding.mViewPager, it)
        }

        // Posted to the main looper, so it runs after initViewPager has finished, including its
        // TYPE_DEFAULT assignment. The pager therefore ends on page 1, VideoPlayFragmentV2, which
        // matches the white styling set in initActionBar.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.mViewPager.currentItem = 1
        }, 1L)

    }


    @Subscribe
    fun onJumpToPageEvent(event: JumpToNavigationItemPageIndexEvent) {

        if ("3" == event.tabId) {
            /**
             *此处代码用于从启动动画跳转过来，指定显示页面。
             */
            mBinding.mViewPager.currentItem = event.index
        }

    }

    /**
     * Data binding is on, so the layout comes from getDataBindingView and setContentView returns
     * 0.
     */
    override fun isUserDataBinding(): Boolean {
        return true
    }

    override fun getDataBindingView(viewGroup: ViewGroup?): View? {
        // Inflated without attaching to viewGroup; the caller receives the root view to use as the
        // fragment's view.
        mBinding = DataBindingUtil.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.fragment_media, viewGroup, false)
        return mBinding.getRoot()
    }

    override fun setContentView(): Int {
        return 0
    }

    override fun init() {}
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made at the end of onViewCreated.
        RxBus.getInstance().unregister(this)
    }

    /**
     * Passes the hidden state on as the current child's userVisibleHint, but only once an adapter
     * exists and that child has been instantiated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val adapter = pagerAdapter
        if (adapter == null) {
            return
        }
        if (adapter.getInstantiatedFragment(mBinding.mViewPager, mBinding.mViewPager.currentItem) != null) {
            adapter.getInstantiatedFragment(mBinding.mViewPager, mBinding.mViewPager.currentItem).userVisibleHint = !hidden
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initPages()
        initViewPager()
        // Registering after the pages exist means a jump event always finds the pager already set
        // up.
        RxBus.getInstance().register(this)
    }

    /**
     * This can be called before the view is created. The null adapter check returns before
     * mBinding is read. The pause event is posted first, so it fires whenever the fragment becomes
     * invisible, even when there are no pages.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Logcat.D("NewsIndicatorFragment", "onHiddenChanged-------$this---------$isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            RxBus.getInstance().post(PauseHomePlayVideoEvent())
        }
        val adapter = pagerAdapter
        if (adapter == null) {
            return
        }
        if (adapter.getInstantiatedFragment(mBinding.mViewPager, mBinding.mViewPager.currentItem) != null) {
            adapter.getInstantiatedFragment(mBinding.mViewPager, mBinding.mViewPager.currentItem).userVisibleHint = isVisibleToUser
        }
    }
}
