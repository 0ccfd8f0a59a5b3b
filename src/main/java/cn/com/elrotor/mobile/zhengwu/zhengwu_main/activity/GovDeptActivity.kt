/*
 * Shows government department types as tabs over a ViewPager, and each tab holds a
 * GovDeptFragment. onCreate inflates the layout, then reads the extras and builds the adapter over
 * a still-empty dataList before requesting the types. The callback refills the list in place, and
 * only then attaches the adapter and tab strip and jumps to the tab whose id matches typeId. A
 * retry from the tips view runs the same fetch again.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.bean.viewPageAdapter.GovDeptFragmentAdapter
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityGovDeptBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage
import unnamed.GovDeptApi

/**
 * 政务部门指引
 */
class GovDeptActivity : BaseSlideBackActivity(), View.OnClickListener {
    /**
     * Both lateinit fields are assigned during onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityGovDeptBinding
    lateinit var mAdapter: GovDeptFragmentAdapter
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    var dataList = arrayListOf<DeptTypePackage.DataListBean>()
    /**
     * Empty means no tab is preselected.
     */
    var typeId = ""
    var isBaoLiao: Boolean = false
    var govIds = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGovDeptBinding.inflateLayout(layoutInflater)
        setContentView(viewBinding.root)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false,findViewById(R.id.top_bar))
        init()
    }

    fun init() {
        // Extras must be read first so the adapter gets the real isBaoLiao, and the adapter must
        // exist before the callback's setupViewPager uses mAdapter.
        readIntentExtras()
        initViewPager()
        fetchDeptTypes()
    }

    fun readIntentExtras() {
        isBaoLiao = intent.getBooleanExtra("isBaoLiao", false)
        typeId = intent.getStringExtra("type_id") ?: ""
        govIds = intent.getStringExtra("govIds") ?: ""
        initCommonTitleBar(if (isBaoLiao) "选择部门" else "部门机构", this)
        // The lambda passed to initTips reruns the fetch.
        initTips(viewBinding.rootLayout) { fetchDeptTypes() }
    }

    //查询部门类型
    fun fetchDeptTypes() {
        GovDeptApi.getDeptTypes( BaseObserver(null, deptTypeCallBack))
    }

    /**
     * Created during construction as a property initializer, so it exists before fetchDeptTypes
     * first passes it.
     */
    val deptTypeCallBack = object : MvvmNetworkObserver<DeptTypePackage> {
        override fun onData(value: DeptTypePackage?, isFromCache: Boolean) {
            // The cast throws if value is null.
            val list = (value as DeptTypePackage).data.data
            // An empty result leaves the previously loaded pages in dataList untouched and shows
            // the empty state instead.
            if (list.size > 0) {
                dataList.clear()
                dataList.addAll(list)
                setupViewPager()
            }else{
                showEmpty()
            }
            hideLoading()
        }

        override fun onError(e: ResponseThrowable) {
            // The first argument is true only while nothing has been loaded yet.
            showError(dataList.size<=0,e.message)
            hideLoading()
        }
    }

    fun initViewPager() {
        viewBinding.tabLayout.setCustomTabView(
            R.layout.dept_custom_tab_layout,
            R.id.custom_tab_title
        )
        // The adapter receives the empty list here and sees the later contents through the shared
        // reference.
        mAdapter = GovDeptFragmentAdapter(
            supportFragmentManager,
            dataList,
            isBaoLiao
        )
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // This fires once per selected page, so the event is logged once per tab.
                // The check keeps position inside the list.
                if (dataList.size > 0 && dataList.size > position) {
                    Monitor.getInstance().onEvent(
                        "gov_org_type",
                        Monitor.buildParams(
                            Pair("title", dataList[position].title),
                            Pair("gov_type", dataList[position].type_id)
                        )
                    )
                }
            }

        })
    }

    fun setupViewPager() {
        // The adapter is attached only after dataList is filled, and the tab strip is bound after
        // it.
        viewBinding.viewPager.adapter = mAdapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        selectCurrentType()
    }

    /**
     * The loop checks every entry, so with duplicate ids the last match wins; for example, typeId
     * "3" over ids ["1","3","5"] selects index 1. Changing currentItem from 0 fires
     * onPageSelected, which logs the statistics event for that tab.
     */
    fun selectCurrentType() {
        if (!TextUtils.isEmpty(typeId)) {
            dataList.forEachIndexed { index, dataListBean ->
                if (typeId == dataListBean.type_id) {
                    viewBinding.viewPager.currentItem = index
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the title bar's left button is handled, and it closes the screen.
        when (view?.id) {
            R.id.common_left -> {
                finish()
            }
        }
    }
}
