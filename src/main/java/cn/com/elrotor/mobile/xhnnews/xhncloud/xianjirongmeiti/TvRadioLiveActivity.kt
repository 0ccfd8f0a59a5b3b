/*
 * Shows a list of TV or radio live channels chosen by the intent's "type" extra, with a grid of
 * banner entries added below the list through mAdapter.E. onCreate reads the type and builds the
 * banner model in initData, then sets up the channel list, then the entrance grid, then starts the
 * first load; the later steps use mAdapter and mBannerModel, so they depend on that order. Each
 * loadData call requests the channel list through WatchTvApi and refreshes the banner model, whose
 * result arrives in mBannerCallback. The retry action from initTips and the lambda given to
 * mSmartRefreshLayout.F0 both reload through loadData(false).
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter.VideoCastEntranceAdapter
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter.VideoCastItemDecoration
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter.VideoCastListAdapter
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvListBean
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchVideoCastPackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.model.WatchTvModel
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel
import com.evnedor.wxhn.newslist.home.views.banner.models.NewsBannerModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.WatchTvApi

class TvRadioLiveActivity : BaseSlideBackActivity(), View.OnClickListener {

    /**
     * Set from the intent in initData; only "1" and "2" are accepted, and any other value,
     * including a missing extra read as "", finishes the activity.
     */
    private var type = ""
    private var appId = ""
    private var iconName = ""
    private var title = ""
    /**
     * Stays "" when AppConfigInstance.appConfig is null, and is then passed to NewsBannerModel as
     * it is.
     */
    private var categoryId = ""

    private lateinit var viewModel: WatchTvModel
    private lateinit var mAdapter: VideoCastListAdapter
    private lateinit var mEntranceAdapter: VideoCastEntranceAdapter
    private lateinit var entranceView: View
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.newslist_recyclerview) }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy { findViewById(R.id.newslist_smartLayout) }
    /**
     * Built only when type is valid; loadData calls refresh on it, so it must be set before the
     * first load.
     */
    private lateinit var mBannerModel: NewsBannerModel

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_cast)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            this, true, false, findViewById(
                R.id.content_ll
            )
        )
        initData()
        // An unknown type has already called finish() and left mBannerModel unset, so going on
        // would reach loadData and throw on that lateinit property.
        if (isFinishing) {
            return
        }
        initRecyclerView()
        // Must follow initRecyclerView, because it passes entranceView to mAdapter, which
        // initRecyclerView creates.
        initEntranceView()
        loadData(true)
    }


    /**
     * Created with the activity, so it exists before initData hands it to NewsBannerModel. Errors
     * are ignored, so the entrance view keeps the GONE visibility set in initEntranceView.
     */
    private val mBannerCallback = object : MvvmNetworkObserver<Any>() {
        override fun onError(e: ResponseThrowable?) {
        }

        override fun onData(value: Any?, isFromCache: Boolean) {

            if (value is List<*>) {
                // Takes the first list element as a BannerViewModel; the entrance view is shown
                // only when its newsAds are non-empty, and it is never hidden again by a later
                // empty result.
                val ads = (value[0] as BannerViewModel).newsAds
                if (ads.isNotEmpty()) {
                    entranceView.visibility = View.VISIBLE
                    mEntranceAdapter.H1(ads)
                }
            }
        }
    }


    fun loadData(showLoading: Boolean) {
        showLoading(showLoading)
        WatchTvApi.loadVideoCast(type, BaseObserver(null,
            object : MvvmNetworkObserver<WatchVideoCastPackage>() {
                override fun onData(value: WatchVideoCastPackage, isFromCache: Boolean) {
                    val data = value.data
                    // showEmpty runs only when the response has no items and A is also empty, so a
                    // reload that returns nothing after earlier data does not call it.
                    if (data != null && data.value.isNotEmpty()) {
                        mAdapter.H1(data.value)
                    } else if (mAdapter.A.size <= 0) {
                        showEmpty()
                    }
                    if (mSmartRefreshLayout.d()) {
                        mSmartRefreshLayout.C()
                    }
                    hideLoading()
                }

                override fun onError(e: ResponseThrowable) {
                    // The first argument is true only while A is empty; the same d() and C() calls
                    // and hideLoading follow as on success, so both paths end the load the same
                    // way.
                    showError(mAdapter.A.size <= 0, e.message)
                    if (mSmartRefreshLayout.d()) {
                        mSmartRefreshLayout.C()
                    }
                    hideLoading()
                }

            }
        ))

        // Called on every load right after the channel request is started, so the retry action and
        // the F0 lambda also refresh the banner entries.
        mBannerModel.refresh()
    }

    private fun initData() {
        viewModel = WatchTvModel()
        appId = resources.getString(R.string.appid)
        // A missing extra becomes "", which falls to the else branch below.
        type = intent.getStringExtra("type") ?: ""
        val appConfig = AppConfigInstance.appConfig

        when (type) {
            "1" -> {
                title = "电视直播"
                iconName = "tv_live_icon"
                if (appConfig != null) {
                    categoryId = appConfig.tv_cate_id.toString()
                }
            }
            "2" -> {
                title = "广播直播"
                iconName = "radio_live_icon"
                if (appConfig != null) {
                    categoryId = appConfig.radio_cate_id.toString()
                }
            }
            else -> {
                val toast = Toast.makeText(this, "类型错误", Toast.LENGTH_SHORT)
                toast.show()
                finish()
                // The return skips building mBannerModel, and onCreate stops after initData
                // once finish() has been called.
                return
            }
        }

        // Only reached for type "1" or "2"; categoryId then holds the TV or radio category id from
        // the app config.
        mBannerModel = NewsBannerModel(categoryId, mBannerCallback)

        initCommonTitleBar(title, this)
        // The retry action reloads with showLoading false.
        initTips(mRecyclerView) {
            loadData(false)
        }
    }

    private fun initEntranceView() {
        // Inflated with no parent; it is added to the list later through mAdapter.E.
        entranceView = View.inflate(mContext, R.layout.item_foot_vidiocast_entrance, null)
        mEntranceAdapter =
            VideoCastEntranceAdapter(R.layout.item_videocast_entrance, ArrayList<News_ad>())
        entranceView.visibility = View.GONE
        entranceView.findViewById<RecyclerView>(R.id.entrance_recyclerview).apply {
            setHasFixedSize(true)
            // Two columns; the decoration is given the x8 dimension in pixels and the same count
            // of 2.
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(
                VideoCastItemDecoration(
                    mContext.resources.getDimensionPixelOffset(R.dimen.x8),
                    2
                )
            )
            // Reads the tapped entry from A as a News_ad and passes its LinkUrl and ADName to
            // umengService.openUrl, then hands the view to CommonTools.onViewClicked.
            mEntranceAdapter.g = { adapter, view, position ->
                val item = mEntranceAdapter.A[position] as News_ad
                SPIInstance.umengService.openUrl(ComposeBaseApplication.getInstance(), item.LinkUrl, item.ADName)
                CommonTools.onViewClicked(view)
            }
            adapter = mEntranceAdapter
        }
        // The entrance grid is shown as the footer of the channel list
        mAdapter.E(entranceView)
    }

    private fun initRecyclerView() {

        mSmartRefreshLayout.S(false)
        // The lambda given to F0 reloads with showLoading false.
        mSmartRefreshLayout.F0 {
            loadData(false)
        }


        mRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext)
            // mAdapter is created here, so this must run before initEntranceView and before any
            // loadData callback reads A.
            mAdapter = VideoCastListAdapter(R.layout.item_videocast_list_layout, ArrayList())
            // Reads the tapped channel from A as a WatchTvListBean and passes its url and title to
            // umengService.openUrl.
            mAdapter.g = { adapter, view, position ->
                val item = mAdapter.A[position] as WatchTvListBean
                SPIInstance.umengService.openUrl(ComposeBaseApplication.getInstance(), item.url,item.title)
                CommonTools.onViewClicked(view)
            }
            adapter = mAdapter
        }


    }
}
