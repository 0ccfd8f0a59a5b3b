/*
 * Screen that shows city types in a three-column grid. Pull-to-refresh and the tips retry both
 * call viewModel.refresh(). Results come back through onNetworkResponded, which ends the refresh
 * animation and, only when data changed, puts the new list into the adapter. The complaint icon
 * opens the complaint type screen and passes on this screen's "complaint_type" extra, and the back
 * button finishes the activity.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.base.recyclerview.SpaceItemDecoration
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenCityComplaintBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.jetbrains.anko.internals.AnkoInternals

class XiangWenCityTypeActivity : MvvmActivity<ActivityXiangWenCityComplaintBinding, XiangWenCityTypeViewModel, BaseViewModel>() {

    /**
     * Created with the activity, then attached to the RecyclerView in onViewCreated.
     */
    private var adapter = XiangWenCityTypeAdapter()

    private fun refreshViewModel() {
        viewModel.refresh()
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshRequested(layout: RefreshLayout) {
        viewModel.refresh()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onComplaintTypeClicked(view: View) {
        // If the launching intent has no extras, a null "complaint_type" value is passed on.
        AnkoInternals.internalStartActivity(this, XiangWenComplaintTypeActivity::class.java, arrayOf(
            Pair("complaint_type", intent.extras?.getString("complaint_type"))
        ))
    }

    /**
     * The view model is scoped to this activity and built by the application-wide
     * AndroidViewModelFactory, so it lives through configuration changes.
     */
    override fun createViewModel(): XiangWenCityTypeViewModel {
        return ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ComposeBaseApplication.instance!!))
            .get(XiangWenCityTypeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xiang_wen_city_complaint
    }

    override fun getFragmentTag(): String {
        return "XiangWenCitySelectActivity"
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Both finish calls run even when nothing changed, so the header stops spinning after
        // every response.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore(0)
        // When isDataUpdated is false, the adapter keeps its current items and showSuccess is not
        // called.
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender)
        }
    }

    override fun onViewCreated() {
        // The tips view is tied to the refresh layout, and its retry action reloads through the
        // view model.
        initTips(viewDataBinding.smartRefreshLayout, { refreshViewModel() }, true)
        viewDataBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,
            false)
        // The decoration is given a column count of 3, which must match the grid's span count
        // above.
        viewDataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(mContext.resources
                .getDimensionPixelOffset(R.dimen.x10), 3))
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnRefreshListener { layout -> onRefreshRequested(layout) }
        viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        // Load-more is turned off, so only the pull-down refresh header is active.
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(false)

        viewDataBinding.backButton.setOnClickListener { view -> onBackClicked(view) }
        viewDataBinding.complaintIcon.setOnClickListener { view -> onComplaintTypeClicked(view) }
    }

}
