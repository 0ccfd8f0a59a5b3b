/*
 * Hosts a two-tab pager screen. onCreate binds the layout, styles the status bar, then builds the
 * pager adapter and a matching row of tab views linked to the pager. The back button closes the
 * screen, the register button opens a web page, and destroying the screen tears down the shared
 * video player.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXhnhHomeBinding
import com.angcyo.tablayout.delegate.ViewPager1Delegate

class XinHuNanHaoHomeActivity  : BaseSlideBackActivity() {
    /**
     * Each title becomes one tab view and is also handed to the adapter, so tab order matches page
     * order.
     */
    val tabTitles = listOf("推荐", "关注")
    lateinit var dataBinding: ActivityXhnhHomeBinding
    lateinit var mAdapter: XhnhHomeAdapter

    fun initTabLayout() {
        for (title in tabTitles) {
            val  tabItemView =  View.inflate(this, R.layout.item_xhnh_home_tablayout_view,null) as TextView
            tabItemView.text = title
            dataBinding.tabLayout.addView(tabItemView)
        }
        // Runs after the adapter is set in initViewPager, so the delegate links the tabs to a
        // pager that already has its pages.
        ViewPager1Delegate.install(dataBinding.viewPager, dataBinding.tabLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, since every later step reads views through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_xhnh_home)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, dataBinding.rootLayout)
        initViewPager()

        dataBinding.backButton.setOnClickListener {
            finish()
        }

        dataBinding.registerButton.setOnClickListener {
            SPIInstance.umengService.openWebPage(ComposeBaseApplication.instance, "https://portal.example/#/reg?org_id=9", "申请入驻")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends playback held by the shared player instance when the screen goes away.
        VideoPlayer.getInstance().destroy()
    }

    fun initViewPager() {
        mAdapter = XhnhHomeAdapter(supportFragmentManager, tabTitles)
        dataBinding.viewPager.adapter = mAdapter
        initTabLayout()
    }
}
