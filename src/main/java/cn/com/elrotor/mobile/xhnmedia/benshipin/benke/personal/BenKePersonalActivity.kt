/*
 * Shows a personal page for one account: a header bound from the first result of the view model,
 * above a tabbed pager of three list pages. The account id read from the launching intent is
 * shared by the view model and the page adapter. Once the view exists, a tips area is set up whose
 * retry refreshes the view model, and then the pager is linked to the tab layout.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal

import android.os.Bundle
import android.view.View

import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenKePersonalBinding

import com.angcyo.tablayout.delegate.ViewPager1Delegate

class BenKePersonalActivity : MvvmActivity<ActivityBenKePersonalBinding, BenKePersonalViewModel, BaseViewModel>(),
    View.OnClickListener {
    private var accountId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_ben_ke_personal
    }
    override fun getFragmentTag(): String {
        return BenKePersonalActivity::class.java.simpleName
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finish()
            }
        }
    }
    override fun createViewModel(): BenKePersonalViewModel {
        return BenKePersonalViewModel(accountId, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is set before super.onCreate, so it is already in place if the base class creates
        // the view model there. A missing extra becomes an empty string.
        accountId = intent.getStringExtra("accountId") ?: ""
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated() {
        //初始化tips
        initTips(viewDataBinding.contentView,
            {
                refreshViewModel()
            },
            false
        )
        setupViewPager()
    }
    /**
     * Nothing happens unless the data changed. With a null or empty list, success still shows but
     * the header keeps its old binding. A first element that is not a BenKeRecItem makes the cast
     * throw.
     */
    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        if (isDataUpdated) {
            showSuccess()
            if (sender != null && sender.isNotEmpty()){
                sender[0].let { data->
                    viewDataBinding.item = data as BenKeRecItem
                }
            }
        }
    }
    private fun refreshViewModel() {
        viewModel.refresh()
    }

    /**
     * 设置ViewPager和Tab
     */
    private fun setupViewPager() {
        var adapter = BenKePersonalPageAdapter(accountId,supportFragmentManager)
        // The limit equals the page count of 3, so all three list pages stay alive while switching
        // tabs.
        viewDataBinding.mViewPager.offscreenPageLimit = adapter.count
        ViewPager1Delegate.install(
            viewDataBinding.mViewPager,
            viewDataBinding.tabLayout
        )
        viewDataBinding.mViewPager.setAdapter(adapter)
    }
}
