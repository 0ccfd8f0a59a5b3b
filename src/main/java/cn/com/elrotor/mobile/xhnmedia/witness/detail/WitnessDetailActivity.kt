/*
 * Shows a witness detail screen as a ViewPager: page 0 is a WitnessDetailFragmentV2 set up from
 * intent extras, and page 1, a personal-works fragment, is added only when the screen was not
 * opened from a personal home page. RxBus events and the back key move between the pages. Each
 * page change notifies the detail fragment and switches the back button's visibility and the
 * status-bar mode. onCreate inflates the binding before setupViewPager and bindRxBus, because both
 * the pager setup and the event handlers use viewBinding.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessPersonal
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityWitnessDetailBinding
import cn.com.elrotor.mobile.xhnmedia.witness.WitnessPlayer
import cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter.WitnessFragmentAdapter
import cn.com.elrotor.mobile.xhnmedia.witness.detail.detailpersonalfragment.WitnessDetailPersonalFragment
import cn.com.elrotor.mobile.xhnmedia.witness.detail.detailpersonalfragment.WitnessDetailPersonalFragmentTopLeftBtnClickedEvent
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomeFragment

class WitnessDetailActivity : BaseSlideBackActivity() {
    private lateinit var viewBinding: ActivityWitnessDetailBinding

    // 是否从个人首页进入，是则不再添加个人页Fragment
    private var isFromPersonal = false

    private lateinit var mAdapter: WitnessFragmentAdapter
    /**
     * Kept so the page-change listener can forward selections to it; it is cleared in onDestroy.
     */
    private var detailFragment: WitnessDetailFragmentV2? = null

    /**
     * Shared with WitnessFragmentAdapter; list order fixes the page indexes.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Packs the launch extras into one WitnessDetailParams, passed as the "witnessParams"
     * argument, and sets isFromPersonal along the way, so it must run before that field is read.
     */
    private fun createDetailFragment(): WitnessDetailFragmentV2 {
        val bundle = Bundle()
        val extras = WitnessDetailParams()
        // "page" defaults to "1", the others to "0".
        extras.page = intent.getStringExtra("page") ?: "1"
        extras.index = intent.getStringExtra("index") ?: "0"
        extras.order = intent.getStringExtra("order") ?: "0"
        extras.rTime = intent.getStringExtra("rTime") ?: "0"
        extras.classId = intent.getStringExtra("classId") ?: "0"
        // Callers must supply "videoList"; if it is absent, the cast to a non-null list throws.
        extras.witnessList = intent.getSerializableExtra("videoList") as ArrayList<Witness>

        //来自搜索时会传keyword
        if (intent != null && intent.extras != null) {
            // Search mode is set only when the flag is true and a "keyword" key exists.
            if (intent.extras!!.containsKey("isFromSearch")) {
                if (intent.extras!!.getBoolean("isFromSearch")) {
                    if (intent.extras!!.containsKey("keyword")) {
                        extras.isFromSearch = true
                        extras.keyword = intent.getStringExtra("keyword") ?: ""
                    }
                }
            }

            //来自个人首页时传uId
            if (intent.extras!!.containsKey("isFromPersonal")) {
                if (intent.extras!!.getBoolean("isFromPersonal")) {
                    // Reads the same "uId" extra that createPersonalFragment uses.
                    isFromPersonal = true
                    extras.isFromPersonal = true
                    extras.uid = intent.getStringExtra("uId") ?: ""
                }
            }

            //来自稿件管理时传status
            if (intent.extras!!.containsKey("isFromManage")) {
                if (intent.extras!!.getBoolean("isFromManage")) {
                    extras.isFromManage = true
                    extras.status = intent.getStringExtra("status") ?: "0"
                }
            }

            //来自新闻列表时传witnessId
            if (intent.extras!!.containsKey("isFromNewsList")) {
                if (intent.extras!!.getBoolean("isFromNewsList")) {
                    extras.isFromNewsList = true
                    extras.witnessId = intent.getStringExtra("witnessId") ?: ""
                    // This block runs after the defaults are set, so a news-list entry always
                    // starts at page "1", index "0", whatever the extras hold.
                    extras.page = "1"
                    extras.index = "0"
                }
            }

            if (intent.extras!!.containsKey("isSingle")) {
                if (intent.extras!!.getBoolean("isSingle")) {
                    extras.isSingle = true
                }
            }
        }

        bundle.putSerializable("witnessParams", extras)
        val detailFragment = WitnessDetailFragmentV2()
        detailFragment.arguments = bundle
        return detailFragment
    }

    /**
     * The instance is a WitnessDetailPersonalFragment, which the compiler accepts for this return
     * type only as a subclass of WitnessPersonalHomeFragment.
     */
    private fun createPersonalFragment(): WitnessPersonalHomeFragment {
        val bundle = Bundle()
        bundle.putString("uid", intent.getStringExtra("uId") ?: "")
        bundle.putString("title", "个人作品集")
        val personalFragment = WitnessDetailPersonalFragment()
        personalFragment.arguments = bundle
        return personalFragment
    }


    /**
     * 跳转个人详情，展开个人信息Fragment
     */
    @Subscribe
    fun onJumpWitnessPersonal(jumpWitnessPersonal: JumpWitnessPersonal) {
        // With a single page, as when opened from a personal home page, ViewPager clamps this
        // index to 0.
        viewBinding.viewPager.currentItem = 1
    }

    /**
     * 收起
     */
    @Subscribe
    fun onPersonalTopLeftBtnClicked(rxBusEvent: WitnessDetailPersonalFragmentTopLeftBtnClickedEvent) {
        viewBinding.viewPager.currentItem = 0
    }

    private fun setupViewPager() {
        viewBinding.backButton.setOnClickListener {
            finish()
        }
        detailFragment = createDetailFragment()
        fragments.add(detailFragment!!)
        // isFromPersonal is already set here because createDetailFragment ran on the line above.
        if (!isFromPersonal) {
            fragments.add(createPersonalFragment())
        }

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Both branches forward the position; page 0 shows the back button and passes
            // all-false status-bar flags, and any other page hides it and passes true for the
            // first two.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    detailFragment?.onPageIdle(position)
                    viewBinding.backButton.visibility = View.VISIBLE
                    ImmersedStatusbarUtils.init(
                        mContext as Activity,
                        false,
                        false,
                        false
                    )
                } else {
                    detailFragment?.onPageIdle(position)
                    viewBinding.backButton.visibility = View.GONE
                    ImmersedStatusbarUtils.init(
                        mContext as Activity,
                        true,
                        true,
                        false
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        //设置Adapter
        mAdapter = WitnessFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = mAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWitnessDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Pans the window instead of resizing it when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ImmersedStatusbarUtils.initAfterSetContentView(this, false)

        setupViewPager()
        // Subscribed after the pager has its adapter, so page-switch events act on a populated
        // pager.
        bindRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        detailFragment = null
        // The WitnessPlayer singleton is released only when this screen was not opened from a
        // personal home page.
        if (!isFromPersonal) {
            WitnessPlayer.getInstance().release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back from page 1 returns to page 0 instead of closing; either way the key event
                // is consumed.
                if (viewBinding.viewPager.currentItem > 0) {
                    viewBinding.viewPager.currentItem = 0
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
