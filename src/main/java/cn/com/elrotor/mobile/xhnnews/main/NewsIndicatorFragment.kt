/*
 * Shows the user's subscribed news columns as tabs over a ViewPager, under a header built in code,
 * with a hotspot view and a column tied to the stored location. Columns come from
 * DingyueListModel.get_di, and its callback feeds applyColumns, which rebuilds the adapter and
 * restores the selected page. RxBus events switch pages, reload the column list or toggle the
 * new-column note. The location column is inserted only after two flags are set, locationReady and
 * dataLoaded, which can arrive in either order. Each path then calls applyLocationColumn, so
 * whichever comes second does the work.
 */
package cn.com.elrotor.mobile.xhnnews.main

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.base.model.NoRefreshCallbackInterface
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.base.tips.NoNetworkActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent
import cn.com.elrotor.mobile.common.rxbusevent.DisNewColumnEvent
import cn.com.elrotor.mobile.common.rxbusevent.GcdtDataReturnEvent
import cn.com.elrotor.mobile.common.rxbusevent.HuodongEvent
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent
import cn.com.elrotor.mobile.common.rxbusevent.JumpXiangWenEvent
import cn.com.elrotor.mobile.common.rxbusevent.LocationSuccessEvent
import cn.com.elrotor.mobile.common.rxbusevent.ShowNewColumnEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueActivity
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel
import cn.com.elrotor.mobile.xhnnews.dingyue.NewsIndicatorAdapter
import cn.com.elrotor.mobile.xhnnews.main.widget.BaseNewsIndicatorFragment
import cn.com.elrotor.mobile.xhnnews.main.widget.HotpotManager
import kotlinx.android.synthetic.main.fragment_news_indicator.*
import org.jetbrains.anko.startActivity

class NewsIndicatorFragment : BaseNewsIndicatorFragment<NewsPresenter>(), NewsContract.View, View.OnClickListener {
    private lateinit var adapter: NewsIndicatorAdapter
    private var hotpotManager: HotpotManager? = null
    /**
     * Set by onLocationReady; applyLocationColumn does nothing until both this and dataLoaded are
     * true.
     */
    private var locationReady = false
    private var dataLoaded = false
    /**
     * Remembers the selected page so that applyColumns can restore it after the adapter is
     * replaced.
     */
    private var currentIndex: Int = 0
    private lateinit var actionBar: FragmentHeaderView

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var dingyueListModel = DingyueListModel()
    /**
     * Fixed tab position for the location column, read by applyLocationColumn, insertCityColumn
     * and onFinish; with six columns it is the fifth tab.
     */
    val cityIndex = 4

    /**
     * Receives the result of every get_di call and turns it into tabs, an error tip, or both.
     */
    private val baseCallbackInterface = object : NoRefreshCallbackInterface<BaseBean>() {
        override fun onFailure(cacheAndError: BaseBean) {
            if (isAdded) {
                MyToast.show(activity, cacheAndError.message)
                // On failure with no tabs shown yet, the columns stored by DingyueListModel are
                // used first; the error tip with true is shown only when those are empty too. When
                // tabs already exist, they stay and showError gets false.
                if (adapter.data.size <= 0) {
                    if (!DingyueListModel.getColumnDingyue(mContext).isNullOrEmpty()) {
                        applyColumns(DingyueListModel.getColumnDingyue(mContext))
                    } else {
                        showError(true, cacheAndError.message)
                    }
                } else {
                    showError(false, cacheAndError.message)
                }
            }
        }

        override fun onSuccess(value: BaseBean) {
            if (isAdded) {
                applyColumns(DingyueListModel.getColumnDingyue(mContext))
                markDataLoaded()
            }
        }

        // Hides the loading tip. The subscription button is enabled only when at least one column
        // is shown.
        override fun onFinish() {
            hideLoading()
            // The size check keeps the index valid: five columns give 5 > 4, so page 4 exists,
            // while four columns skip the jump.
            if (SharedPreferencesTools.getXhnBigScreenModeEnable() && adapter.data.size > cityIndex) {
                mViewPager?.setCurrentItem(cityIndex)
            }
            actionBar.btnDingyue?.let {
                it.setEnabled(!adapter.data.isEmpty());
            }
        }

        // Handled like onSuccess, so stored columns are applied and the location column can still
        // be inserted.
        override fun onNoRefresh() {
            if (isAdded) {
                applyColumns(DingyueListModel.getColumnDingyue(mContext))
                markDataLoaded()
            }
        }
    }


    /**
     * Order matters. initTips needs mViewPager, and initViewPager reads actionBar.tablayout, so
     * initActionBar must run first. initViewPager also creates the adapter that the callback
     * reads.
     */
    override fun init() {
        iv_new_column_note.setOnClickListener(this)
        initPresenterAndHotspot()
        refreshCityColumn()
        initActionBar()
        initViewPager()
        bindRxBus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_top_no_network -> this@NewsIndicatorFragment.mContext.startActivity<NoNetworkActivity>()
            R.id.tv_reload -> {
                // get_di returns a list at once and also reports through baseCallbackInterface. If
                // the returned list is empty, applyColumns ignores it and the tabs wait for the
                // callback.
                val list = dingyueListModel.get_di(mContext, baseCallbackInterface)
                applyColumns(list)
            }
            R.id.iv_new_column_note, R.id.btn_dingyue -> {
                this@NewsIndicatorFragment.mContext.startActivity<DingyueActivity>()
                (this@NewsIndicatorFragment.mContext as Activity).overridePendingTransition(R.anim.slide_in_top, R.anim.scale_out)
                iv_new_column_note?.visibility = View.GONE
                Monitor.getInstance().trackEvent("homepage_channel_subscription")
            }
        }
        // Runs for every click, including those not matched above.
        CommonTools.onViewClicked(v)
    }

    /**
     * Passes the fragment's hidden state on to the current page's user-visible hint, so that page
     * knows when it is off screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Logcat.D("NewsIndicatorFragment","onHiddenChanged-------"+this+"---------"+hidden);
        super.onHiddenChanged(hidden)
        // getPage can return null, for example before any page exists, so the hint is set only
        // when there is a page.
        if (adapter.getPage(mViewPager, mViewPager.currentItem) != null) {
            adapter.getPage(mViewPager, mViewPager.currentItem)!!.setUserVisibleHint(!hidden)
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_news_indicator
    }

    override fun resetToFirstPage() {
        mViewPager.setCurrentItem(0)
    }

    private fun initPresenterAndHotspot() {
        // The tip's refresh action reloads the columns exactly as the reload button does.
        initTips(mViewPager, object : DefaultTipsHelper.RefreshListener {
            override fun callRefresh() {
                val list = dingyueListModel.get_di(mContext, baseCallbackInterface)
                applyColumns(list)
            }
        })
        presenter = NewsPresenter(context, this)
        hotpotManager = HotpotManager(mContext, mHotspotView)
        // Shows any cached hotspot right away; showHuodong and onHuodongEvent update it later.
        hotpotManager?.loadCachedHotpot()
    }

    /**
     * Builds the header in code and configures it for the first tab: title bar, main tabs,
     * notification, search and menu.
     */
    private fun initActionBar() {
        val actionBarViewModel = FragmentHeaderViewModel()
        actionBarViewModel.titleBar = true
        actionBarViewModel.mainTabsBar = true
        actionBarViewModel.secondTabsBar = false
        actionBarViewModel.needBusiness = true
        actionBarViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.FragmentTabHost
        actionBarViewModel.actionBarParams.let {
            it.backIconResId = R.array.action_bar_config_for_first_tab
            it.showNotification = true
            it.showSearch = true
            it.showMenu = true
        }

        actionBar = FragmentHeaderView(context, actionBarViewModel)

        // The subscription button goes through onClick, which opens DingyueActivity with the same
        // animation as the note icon.
        actionBar.btnDingyue.setOnClickListener(this)

        // Index 0 puts the header above the layout's other children.
        news_rootview.addView(actionBar, 0)

        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(activity, contentView.findViewById(R.id.top_bar))
    }

    private fun initViewPager() {
        // An empty adapter is created first so that the lateinit field is set before any callback
        // or event reads adapter.data; applyColumns replaces it once columns arrive.
        adapter = NewsIndicatorAdapter(context, childFragmentManager, ArrayList(), arguments?.getString("title"))
        actionBar.tablayout.setCustomTabLayout(R.layout.custom_tab_layout, R.id.custom_tab_title)
        actionBar.tablayout.setTabs(true, true)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {
                Logcat.I("onPageScrollStateChanged:$arg0---")
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                Logcat.I("onPageScrolled:$arg0---$arg1---$arg2")
            }

            // Records the new index, and posts AiRefreshButtonUpdateEvent(false, false) when the
            // selected column is not an AI refresh column. It then marks the page visible and
            // tracks a view event for the column.
            override fun onPageSelected(position: Int) {
                Logcat.I("onPageSelected:$position---")
                currentIndex = position
                val instance = WelcomeInstance.getInstance(mContext)
                if (!instance.isAiRefreshColumn(adapter.data[position].classid.toString())) {
                    RxBus.getDefault().post(AiRefreshButtonUpdateEvent(false, false))
                }
                adapter.getPage(mViewPager, position)?.let {
                    it.setUserVisibleHint(true)
                }
                Monitor.getInstance().trackEventWithParams("news_list", Monitor.buildParams(Pair("title", adapter.data[position].title)
                        , Pair("class_id", adapter.data[position].classid.toString())))
            }
        })
        val list = dingyueListModel.get_di(mContext, baseCallbackInterface)
        applyColumns(list)
    }

    /**
     * Rebuilds the adapter from the list, attaches it to the pager and tab layout, applies the tab
     * theme, then restores the previous page.
     */
    private fun applyColumns(list: ArrayList<Dingyue_list>) {
        // An empty list is ignored, so the tabs already shown stay in place.
        if (list.size > 0) {
            adapter = NewsIndicatorAdapter(context, childFragmentManager, list, arguments?.getString("title"))
            mViewPager.setAdapter(adapter)
            actionBar.tablayout.setViewPager(mViewPager)
            ThemeManager.getInstance().applyTabTheme(mContext as LifecycleOwner, actionBar.tablayout, adapter, mViewPager)
            // The restored column is tracked as viewed, but only when the old index still fits the
            // new list.
            if (currentIndex < adapter.data.size && currentIndex >= 0) {
                Monitor.getInstance().trackEventWithParams("news_list", Monitor.buildParams(Pair("title", adapter.data[currentIndex].title)
                        , Pair("class_id", adapter.data[currentIndex].classid.toString())))
            }
            // Clamps the selection: if currentIndex was 7 and only 5 columns remain, page 4 is
            // selected without animation.
            if (currentIndex > adapter.data.size - 1) {
                mViewPager?.setCurrentItem(adapter.data.size - 1, false)
            } else if (currentIndex != mViewPager.currentItem) {
                mViewPager?.setCurrentItem(currentIndex, false)
            }
        }
    }

    @Subscribe
    fun onJumpXiangWenEvent(event: JumpXiangWenEvent) {
        // Runs 100 ms later on a new Handler and selects only the first column that matches.
        Handler().postDelayed({
            if (adapter.data.size > 0) {
                for (i in 0 until adapter.data.size) {
                    // classid of the XiangWen column
                    if (adapter.data[i].classid == 2638) {
                        mViewPager?.setCurrentItem(i, false)
                        return@postDelayed
                    }
                }
            }
        }, 100)
    }

    @Subscribe
    fun onJumpColumnEvent(event: JumpColumnEvent) {
        // Jumps 100 ms later to the column with the event's class id; see scrollToClassId.
        Handler().postDelayed({
            scrollToClassId(event.getClassId())
        }, 100)
    }

    @Subscribe
    fun onDingyueChangeEvent(event: DingyueChangeEvent) {
        // Rebuilds the tabs from the stored columns at once. When the event asks for it, a jump to
        // its class id follows 100 ms later.
        val list = DingyueListModel.getColumnDingyue(mContext)
        applyColumns(list)
        if (event.isNeedJump()) {
            Handler().postDelayed({
                scrollToClassId(event.getClassId())
            }, 100)
        }
    }

    /**
     * A class id of 0, or an empty list, means no jump. Otherwise the first matching column is
     * selected without animation.
     */
    private fun scrollToClassId(classId: Int) {
        if (adapter.data.size > 0 && classId != 0) {
            for (index in 0 until adapter.data.size) {
                if (adapter.data[index].classid == classId) {
                    mViewPager?.setCurrentItem(index, false)
                    return
                }
            }
        }
    }

    @Subscribe
    fun onShowNewColumnEvent(event: ShowNewColumnEvent) {
        // The note is hidden again when tapped (see onClick) or on DisNewColumnEvent.
        iv_new_column_note?.visibility = View.VISIBLE
    }

    @Subscribe
    fun onDisNewColumnEvent(event: DisNewColumnEvent) {
        iv_new_column_note?.visibility = View.GONE
    }

    @Subscribe
    fun onLocationSuccessEvent(event: LocationSuccessEvent) {
        onLocationReady()
    }

    @Subscribe
    fun onHuodongEvent(event: HuodongEvent) {
        // Reloads the cached hotspot, the same call made when the fragment starts.
        hotpotManager?.loadCachedHotpot()
    }

    /**
     * The flag is set before applyLocationColumn so that, if data has already loaded, the column
     * is inserted now.
     */
    private fun onLocationReady() {
        locationReady = true
        applyLocationColumn()
        refreshCityColumn()
    }

    /**
     * Copies the stored city (address index 0) and district (index 4) into
     * ChangeCityColumnLiveData, but only when either one differs from its current value. A null
     * value in the live data counts as different for any stored city that is not null.
     */
    private fun refreshCityColumn() {
        val oldCity = SharedPreferencesTools.getLocationAddress()[0]
        val cityAndDistrict = ChangeCityColumnLiveData.get().value
        if (oldCity != cityAndDistrict?.getCity()
                || SharedPreferencesTools.getLocationAddress()[4] != cityAndDistrict?.getDistrict()) {
            ChangeCityColumnLiveData.get().setCityAndDistrict(
                    SharedPreferencesTools.getLocationAddress()[0],
                    SharedPreferencesTools.getLocationAddress()[4])
        }
    }

    /**
     * The other half of the gate, set after columns load from either callback path.
     */
    fun markDataLoaded() {
        dataLoaded = true
        applyLocationColumn()
    }

    /**
     * Inserts the location column only when the context exists, both flags are set and big screen
     * mode is off.
     */
    private fun applyLocationColumn() {
        if (mContext != null && locationReady && dataLoaded && !SharedPreferencesTools.getXhnBigScreenModeEnable()) {
            val cityName = SharedPreferencesTools.getLocationAddress()[0]
            if (!TextUtils.isEmpty(cityName)) {
                val cityColumn = DingyueListModel.findColumnByTitle(mContext, cityName)
                // Columns whose flag is 1 are never inserted. For a column with noLogin 1, nothing
                // happens if it already sits at cityIndex or if there are not more than cityIndex
                // columns.
                if (cityColumn != null && cityColumn.flag != 1) {
                    if (cityColumn.noLogin == 1) {
                        if (adapter.data.size > cityIndex) {
                            if (adapter.data[cityIndex].title == cityName) {
                                return
                            }
                        } else {
                            return
                        }
                    }
                    // After insertion, a DingyueChangeEvent with needJump false is posted. This
                    // fragment receives it too and rebuilds its tabs from the saved order without
                    // changing page.
                    insertCityColumn(cityColumn)
                    val dingyueChangeEvent = DingyueChangeEvent()
                    dingyueChangeEvent.setClassId(cityColumn.classid)
                    dingyueChangeEvent.setNeedJump(false)
                    RxBus.getDefault().post(dingyueChangeEvent)
                }
            }
        }
    }

    // Puts the given city column at cityIndex and saves the new column order
    fun insertCityColumn(cityColumn: Dingyue_list) {
        // Does nothing when the list has cityIndex columns or fewer, or when the column at
        // cityIndex already has this title.
        if (adapter.data.size > cityIndex) {
            if (adapter.data[cityIndex].title != cityColumn.title) {
                cityColumn.setNoLogin(1)
                var repalceFlag = false
                // If the city is already subscribed elsewhere, the column currently at cityIndex
                // is copied into the city's old slot. The city then replaces it at cityIndex below,
                // so the two swap places without changing the list length.
                for (index in 0 until adapter.data.size) {
                    if (adapter.data[index].title == cityColumn.title) {
                        adapter.data[index] = adapter.data[cityIndex]
                        repalceFlag = true
                        break
                    }
                }
                // Collects the column removed from cityIndex so that saveColumnOrder can store it
                // with noLogin reset to 0.
                val dingyueToDbList = ArrayList<Dingyue_list>()
                // If the city was not already in the list and the slot holds an area column, that
                // column is removed, and the insert below keeps the length. Otherwise the insert
                // adds one: six columns become seven.
                if (!repalceFlag) {
                    val oldCity = adapter.data[cityIndex]
                    if (oldCity.isArea == 1) {
                        oldCity.setNoLogin(0)
                        dingyueToDbList.add(oldCity)
                        adapter.data.removeAt(cityIndex)
                    }
                }
                if (repalceFlag) {
                    adapter.data[cityIndex] = cityColumn
                } else {
                    adapter.data.add(cityIndex, cityColumn)
                }
                // Saves the reordered adapter list along with the removed column; the posted
                // DingyueChangeEvent then reloads the tabs from this saved order.
                DingyueListModel.saveColumnOrder(mContext, adapter.data, dingyueToDbList)
            }
        }
    }

    @Subscribe
    fun onGcdtDataReturnEvent(event: GcdtDataReturnEvent) {
        showGuideIfNeeded()
    }

    /**
     * Shows the guide overlay once, under the status bar, unless the screen is big or the overlay
     * is missing. Tapping it hides it and clears the preference, so it does not appear again.
     */
    private fun showGuideIfNeeded() {
        if (SharedPreferencesTools.isShowGuide(mContext, "gerenzhongxin_guide")) {
            if (!Tools.isBigScreen() && guide_layout != null) {
                val statusHeight = Tools.getStatusBarHeight(activity)
                guide_layout!!.setPadding(0, statusHeight, 0, 0)
                guide_layout.visibility = View.VISIBLE
                guide_layout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        guide_layout.visibility = View.GONE
                        SharedPreferencesTools.cancelGuide(mContext, "gerenzhongxin_guide")
                    }
                })
            }
        }
    }

    /**
     * A null Huodong hides the hotspot; any other value replaces its data.
     */
    override fun showHuodong(huodong: Huodong?) {
        if(huodong != null){
            hotpotManager?.setHotpotData(huodong)
        }else{
            hotpotManager?.hideHotpot()
        }
    }

    override fun onDestroyView() {
            super.onDestroyView()
        }
    }
