/*
 * Shows a tabbed pager of government department categories, filled from a network request.
 * onCreateView inflates the binding first, because init and every step it calls read viewBinding.
 * init then reads the title, sets up the tips view, inserts the action bar, creates the adapter
 * and page listener, and finally requests the data. The adapter is built over the same deptList
 * that the response callback later fills in place. The adapter is attached to the pager and tab
 * strip only after a non-empty response arrives.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.bean.viewPageAdapter.GovDeptFragmentAdapter
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityGovDeptBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage
import unnamed.GovDeptApi

/**
 * 描述：政务tab
 */
class MainGovDeptFragmentV2 : BaseFragment(), View.OnClickListener {

    lateinit var viewBinding: ActivityGovDeptBinding

    private var actionBar: ActionBar? = null

    fun getActionBar(): ActionBar? {
        return actionBar
    }


    var title: String = "";

    private fun initTitleAndTips() {
        if (arguments != null) {
            title = requireArguments().getString("title") ?: "单位"

        }
        initTips(viewBinding.rootLayout) { loadDepts() }
    }

    private fun initActionBar() {
        //设置配置样式
        val actionBarParams = ActionBarParams()

        actionBarParams.style = R.array.action_bar_config_for_other_tabs
        actionBarParams.title.value = if (title.isNotEmpty()) title else "单位"

        // The background drawable is set only when this boolean resource is true; otherwise the
        // style array alone decides the look.
        if (resources.getBoolean(R.bool.is_show_other_topbar_bg)) {
            actionBarParams.backgroundRes = R.drawable.other_topbar_bg
        }

        viewBinding.footerLayout.visibility = View.GONE
        actionBar = ActionBar(context, actionBarParams)
        // Index 0 makes the action bar the first child of contentLayout, so it sits above whatever
        // the layout already holds.
        viewBinding.contentLayout.addView(actionBar, 0)
    }

    lateinit var mAdapter: GovDeptFragmentAdapter


    var deptList: ArrayList<DeptTypePackage.DataListBean> = ArrayList()

    private fun initTabsAndPager() {
        viewBinding.tabLayout.setCustomTabView(R.layout.dept_custom_tab_layout, R.id.custom_tab_title)
        // The adapter keeps this deptList instance, which is why the callback clears and refills
        // it instead of assigning a new list.
        mAdapter = GovDeptFragmentAdapter(childFragmentManager, deptList, false)

        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Sent once per selected tab. Before the first load the list is empty, so the
                // position is checked against deptList before indexing.
                if (deptList.size > 0 && deptList.size > position) {
                    Monitor.getInstance()
                        .onEvent(
                            "gov_org_type", Monitor.buildParams(
                                Pair("title", deptList[position].title),
                                Pair("gov_type", deptList[position].type_id)
                            )
                        )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setupViewPager() {
        // The pager gets its adapter before the tab strip is bound to the pager; on every later
        // successful load both calls run again over the refilled list.
        viewBinding.viewPager.adapter = mAdapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

    }

    private fun loadDepts() {
        GovDeptApi.getDeptTypes(
            BaseObserver(
                null,
                deptTypeCallBack
            )
        )
    }

    /**
     * On success a non-empty list replaces deptList and binds the pager, while an empty list shows
     * the empty view and leaves the earlier tabs as they were. hideLoading runs on both paths.
     */
    val deptTypeCallBack = object : MvvmNetworkObserver<DeptTypePackage>() {
        override fun onData(value: DeptTypePackage?, isFromCache: Boolean) {
            val it = value!!.data.data
            if (it.size > 0) {
                deptList.clear()
                deptList.addAll(it)
                setupViewPager()
            } else showEmpty()
            hideLoading()
        }

        override fun onError(e: ResponseThrowable) {
            // The first argument is true only while nothing has loaded yet: a failed first load
            // passes true, but a failed reload after 5 tabs were shown passes false.
            showError(deptList.size <= 0, e.message)
            hideLoading()
        }

    }

    fun setActionBar(actionBar: ActionBar?) {
        // Only the stored reference changes; the ActionBar added to contentLayout in initActionBar
        // stays in the view tree.
        this.actionBar = actionBar
    }

    private fun init() {
        initTitleAndTips()
        initActionBar()
        initTabsAndPager()
        loadDepts()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = ActivityGovDeptBinding.inflate(inflater, container, false)
        init()

        return viewBinding.root
    }
}
