/*
 * Shows the current user's own comments in a pull-to-refresh list with load-more. createViewModel
 * reads the "isWZ" argument and builds a CommentListViewModel whose "what" value is 4 in that mode
 * and 3 otherwise. Refresh and load-more gestures go to the view model's refresh and loadNextPage.
 * Results come back through onNetworkResponded, which fills the CommentAdapter and stops both
 * loading indicators. initView must run before any response arrives, because the adapter is
 * created there and is dereferenced with !!.
 */
package cn.com.elrotor.mobile.common.commonview.comment.my

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.comment.adapter.CommentAdapter
import cn.com.elrotor.mobile.common.commonview.comment.view.CommentItemView
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.databinding.MyCommentFragmentBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class MyCommetFragment : MvvmFragment<MyCommentFragmentBinding, CommentListViewModel, BaseViewModel>() {

    var wzMode = false // 是不是问政评论列表
    override fun createViewModel(): CommentListViewModel {
        // requireArguments throws if the fragment was created without an arguments bundle, and a
        // missing "isWZ" key means false.
        wzMode = requireArguments().getBoolean("isWZ", false)
        val what = if (wzMode) 4 else 3
        val bundle = Bundle().apply {
            putInt("what", what)
        }
        // The factory ignores modelClass and always builds a CommentListViewModel from the bundle.
        // The key "$what-my" (for example "4-my") keeps each mode's instance separate within this
        // fragment's store.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommentListViewModel(bundle) as T
            }
        }).get(
            "$what-my",
            CommentListViewModel::class.java
        )
    }

    override fun getTipsEmptyResource() = R.mipmap.tips_no_comment_my

    override fun getLayoutId(): Int = R.layout.my_comment_fragment
    private var adapter: CommentAdapter? = null
    fun init() {
        initView()
    }

    companion object {
        const val TAG = "MyCommetFragment"
    }

    fun initView() {
        viewDataBinding!!.apply {
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setRefreshHeader(ClassicsHeader(context))
            // The adapter is only assigned here, so onNetworkResponded depends on initView having
            // run first.
            adapter = CommentAdapter(CommentItemView.MODE_MY_COMMENTS, true, "")
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            initTips(refreshLayout, { refreshData() })
            refreshLayout.setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    // 刷新
    private fun refreshData() {
        viewModel!!.refresh()
    }

    //加载更多
    private fun loadMore() {
        viewModel!!.loadNextPage()
    }

    override fun onNetworkResponded(
        sender: java.util.ArrayList<BaseViewModel>?,
        isDataUpdated: Boolean
    ) {
        if (isDataUpdated) {
            // The map only upcasts each BaseViewModel to BaseComposableModel. A null sender passes
            // null to setItems.
            adapter!!.setItems(sender?.map<BaseViewModel, BaseComposableModel> { it })
        }

        // Both finish calls run whichever gesture started the load, and also when isDataUpdated is
        // false, so an unchanged response still stops the spinners.
        viewDataBinding!!.refreshLayout.finishRefresh()
        viewDataBinding!!.refreshLayout.finishLoadMore()

    }

    override fun onViewCreated() {
        //初始化视图
        initView()
    }

    override fun getFragmentTag() = TAG

}
