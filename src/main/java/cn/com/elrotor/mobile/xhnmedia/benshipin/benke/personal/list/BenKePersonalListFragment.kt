/*
 * Shows one account's news items in a RecyclerView inside a refresh layout with pull-to-refresh
 * and load-more. The account id and display type come from the arguments, go to the view model and
 * choose the layout manager. Gestures call the view model's refresh or loadNextPage, and results
 * return through onNetworkResponded.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkePersonalListBinding

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter

class BenKePersonalListFragment() : MvvmFragment<FragmentBenkePersonalListBinding, BenKePersonalListViewModel, BaseViewModel>() {
    // Kept in the arguments, which the framework restores when it re-creates the fragment.
    private val accountId: String get() = requireArguments().getString("accountId", "")
    private val type: Int get() = requireArguments().getInt("type") //个人主页视频内容展示方式 0为详情，1为封面

    /**
     * Stores both values in a new arguments bundle for the getters above; with the no-argument
     * constructor and no arguments, requireArguments throws.
     */
    constructor(accountId: String, type: Int) : this() {
        arguments = Bundle().apply { putString("accountId", accountId); putInt("type", type) }
    }

    val adapter = BaseNewsListRecyclerViewAdapter(arrayListOf())

    override fun createViewModel(): BenKePersonalListViewModel {
        return BenKePersonalListViewModel(accountId, type)
    }

    override fun getLayoutId(): Int = R.layout.fragment_benke_personal_list

    /**
     * Both indicators stop on every response, whichever gesture started it; items change only when
     * isDataUpdated is true, and a null list is passed as an empty one.
     */
    override fun onNetworkResponded(sender: ArrayList<BaseViewModel>?, isDataUpdated: Boolean) {
        viewDataBinding.smartLayout.finishRefresh()
        viewDataBinding.smartLayout.finishLoadMore()
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender?.map { it } ?: arrayListOf())
        }
    }

    override fun onViewCreated() {
        // type 0, also the getInt default for a missing key, gives one column; any other value,
        // such as 1, gives a two-column grid.
        viewDataBinding.recyclerview.layoutManager = if (type == 0) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        viewDataBinding.recyclerview.adapter = adapter
        viewDataBinding.smartLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        viewDataBinding.smartLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        initTips(viewDataBinding.smartLayout, { viewModel.refresh() }, false)
    }

    override fun getFragmentTag() = "BenKePersonalListFragment"
}
