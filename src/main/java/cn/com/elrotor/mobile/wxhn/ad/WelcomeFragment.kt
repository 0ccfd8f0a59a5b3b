/*
 * Runs the launch welcome screen. It inflates the welcome layout, picks the default image for the
 * build flavor, sizes the bottom logo, and then either shows the ad banner or finishes the host
 * activity. onViewCreated sets the order: it reads the configured display time, then calls
 * initViews, which loads the first-open flag that showAds depends on, then calls showAds. The host
 * activity is finished when there are no ads, on first open, when skip is tapped, and on every
 * pause. onDestroyView then updates the stored first-open flag.
 */
package cn.com.elrotor.mobile.wxhn.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.bosphere.filelogger.FL
import com.evnedor.wxhn.activity.R
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdBannerView
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdBannerViewModel

@SuppressLint("CheckResult")
class WelcomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Loaded from SharedPreferences in initViews and false before that, so it is only meaningful
     * once initViews has run.
     */
    private var firstOpen = false
    /**
     * 欢迎图停留时间
     */
    private var welcomeDuration = 3000L

    private var adList : ArrayList<Welcome_ad> = ArrayList()
    private lateinit var welcomeInstance: WelcomeInstance

    /**
     * Obtained once when the fragment is constructed and reused by showAds.
     */
    init {
        welcomeInstance = WelcomeInstance.getInstance(mContext)
    }

    private fun showAds() {
        // The cast requires getAdList to return an ArrayList; any other List type throws
        // ClassCastException.
        adList = welcomeInstance.getAdList() as ArrayList<Welcome_ad>
        if (adList.isNotEmpty()) {
            // On first open no ads are shown at all; the activity finishes even when the list has
            // entries.
            if (firstOpen) {
                //判断是否是第一次开启应用
                FL.a(TAG, "isFirstOpen")
                (mContext as Activity).finish()
            } else {
                val viewFlipper: ViewFlipper? = requireView().findViewById<ViewFlipper>(R.id.vf_main)
                // Switches away from child 0, which initViews selected, to child 1, where the next
                // line fills the banner.
                viewFlipper?.displayedChild = 1
                requireView().findViewById<AdBannerView>(R.id.bannerView).setData(buildAdModel(adList))
            }
        } else {
            //没有广告数据时直接结束
            FL.a(TAG, "no data")
            (mContext as Activity).finish()
        }
    }

    private fun initViews() {
        // This must run before showAds, which branches on firstOpen.
        firstOpen = SharedPreferencesTools.getIsFirst()
        val viewFlipper: ViewFlipper? = requireView().findViewById<ViewFlipper>(R.id.vf_main)
        viewFlipper?.displayedChild = 0
        requireView().findViewById<TextView>(R.id.tv_jump_count).setOnClickListener(this)

        if (BaseApplication.sIsXinhunan)
            requireView().findViewById<ImageView>(R.id.iv_defult).setImageResource(cn.com.elrotor.loginutil.R.drawable.welcome_drawable)
        else
            requireView().findViewById<ImageView>(R.id.iv_defult).setImageResource(R.drawable.welcome_xhncloud_drawable)

        adjustLogoHeight()
    }

    private fun adjustLogoHeight() {
        // logo 高度 = 屏幕高度 - 屏幕宽度 * 欢迎图高宽比
        val screenWidth = Tools.get_screenWidth(context)
        val screenHeight = Tools.get_screenHeight(context)
        // For a 1080×2340 screen, the normal ratio gives 2340 − 1655.0 = 685 px, and the tall
        // ratio gives 2340 − 2010.0001, truncated to 329 px.
        val asInt = (screenHeight - screenWidth * (if (WelcomeInstance.isTallImage) 1.8611112f else 1.5324074f)).toInt()
        val ivWelcomeBanner = requireView().findViewById<ImageView>(R.id.welcome_bottom_logo)
        // A negative result, from a screen shorter than the scaled image, is clamped to 0 so the
        // logo gets no height.
        ivWelcomeBanner.layoutParams.height = if (asInt < 0) 0 else asInt
    }

    private fun buildAdModel(adList: java.util.ArrayList<Welcome_ad>): AdBannerViewModel {
        val viewModel = AdBannerViewModel()
        viewModel.setData(adList)
        return viewModel
    }

    override fun onPause() {
        super.onPause()
        // Any pause, including the user leaving the app mid-welcome, ends the activity, so this
        // screen is never resumed.
        FL.a(TAG, "onPause")
        (mContext as Activity).finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FL.a(TAG, "onDestroyView")
        // Runs when the view is torn down, so the first-open check for this launch has already
        // been read by initViews.
        SharedPreferencesTools.setIsFirst()
    }

    companion object {
        private const val TAG = "WelcomeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_welcome, container, false)
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logcat.D("screen x320："+ this.getResources().getDimensionPixelOffset(cn.com.elrotor.loginutil.R.dimen.x320).toString()
                +"---width："+Tools.get_screenWidth(context)+"---height："+Tools.get_screenHeight(context))
        // 新闻启动欢迎图
        if (!BaseApplication.sIsXinhunan) {
            // 云平台用云平台启动欢迎图
            if (AppConfigInstance.getInstance().getAppConfig() != null) {
                // welcome_show_time is in seconds; for example, 5 becomes 5000 ms.
                welcomeDuration = AppConfigInstance.getInstance().getAppConfig().welcome_show_time.toLong() * 1000
            }
        }
        // initViews must come first, because it sets firstOpen and selects child 0 before showAds
        // may switch children.
        initViews()
        showAds()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            cn.com.elrotor.xhncloud.guyunhongjiang.R.id.tv_jump_count -> {
                // The skip event is logged before the activity closes, so every skip tap is
                // counted.
                Monitor.getInstance().onEvent("welcome_skip")
                (mContext as Activity).finish()
            }
        }
    }
}
