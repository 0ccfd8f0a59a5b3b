/*
 * Shows the user's own report list. onViewCreated wires the RecyclerView and the refresh layout,
 * and pull-to-refresh and load-more call the view model. Each network answer comes back through
 * onNetworkResponded, which stops both refresh indicators and hands the list to the adapter.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenMineBaoliaoBinding

class BenBaoLiaoListActivity : MvvmActivity<ActivityBenMineBaoliaoBinding, BenBaoLiaoListViewModel, BaseViewModel>(), View.OnClickListener {

    val adapter = BenBaoLiaoListAdapter()

    override fun createViewModel(): BenBaoLiaoListViewModel = BenBaoLiaoListViewModel()

    override fun getLayoutId(): Int = R.layout.activity_ben_mine_baoliao

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finish()
            }
        }
    }

    /**
     * Both finish calls run on every response, so the spinner stops even when nothing changed.
     * Only an updated response shows the content state and replaces the adapter's list; otherwise
     * the old rows stay.
     */
    override fun onNetworkResponded(sender: MutableList<BaseViewModel>?, isDataUpdated: Boolean) {
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
        when {
            isDataUpdated -> {
                showSuccess()
                adapter.setItems(sender)
            }
        }

    }

    override fun onViewCreated() {
        viewDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(mContext)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        // The retry action of the tips view runs the same refresh as pulling down.
        initTips(
            viewDataBinding.refreshLayout,
            {
                viewModel.refresh()
            }, false)
    }

    override fun getFragmentTag(): String {
        return "BenBaoLiaoListActivity"
    }
}
