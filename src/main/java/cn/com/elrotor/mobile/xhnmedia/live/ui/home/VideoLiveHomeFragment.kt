/*
 * Shows the live home feed as a two-column grid with pull-to-refresh and load-more. onAttach
 * copies the module id from the arguments so that createViewModel can hand it to
 * VideoLiveViewModel. Refresh and retry both re-enable load-more and call the view model's
 * refresh, while load-more asks for the next page. Results come back through onNetworkResponded,
 * which stops both indicators, counts the live-section rows for the item decoration and replaces
 * the adapter's items when the data changed.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentVideoLiveBinding
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

class VideoLiveHomeFragment : MvvmFragment<FragmentVideoLiveBinding, VideoLiveViewModel, BaseViewModel>() {
    var moduleId:String = ""
    /**
     * Counts the notice, live and review-head rows in the last non-empty response; it is passed to
     * the decoration as its header count.
     */
    private var liveCount=0

    private val adapter = VideoLiveHomeRvAdapter()
    val itemDecoration = LiveHomeItemDecoration()
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_live
    }

    override fun getFragmentTag(): String {
        return "LiveFragment"
    }

    override fun createViewModel(): VideoLiveViewModel {
        return VideoLiveViewModel(moduleId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        moduleId = arguments?.getString("module_id").orEmpty()
    }

    override fun onViewCreated() {
        if (context != null) {
            // Two spans per row; the decoration is added before the adapter so it applies from the
            // first layout.
            viewDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
            viewDataBinding.recyclerView.addItemDecoration(itemDecoration)
            viewDataBinding.recyclerView.adapter = adapter
            viewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
            viewDataBinding.smartRefreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
            initTips(viewDataBinding.smartRefreshLayout, { onRetry() }, false)
        }
    }

    /**
     * Example: a list [notice, live, reviewHead, review1, review2] gives liveCount 3. A null or
     * empty list keeps the previous header count. Both indicators are finished whatever arrives.
     */
    override fun onNetworkResponded(sender: ArrayList<BaseViewModel>?, isDataUpdated: Boolean) {
        sender?.let { list ->
            if (list.size > 0) {
                liveCount=0
                list.forEach {
                    if (isLiveItem(it))liveCount++
                }
                itemDecoration.setHeaderCount(liveCount)
            }
        }
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore()

        // When isDataUpdated is false, the adapter keeps its current items and showSuccess is not
        // called.
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender)
        }
    }

    /**
     * Returns true only for the three section types counted as header rows, and false for null.
     */
    fun isLiveItem(data: BaseViewModel?): Boolean {
        data?.let {
            return it is LiveNoticeViewModel || it is LiveViewModel || it is LiveReviewHeadModel
        }
        return false
    }


    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    private fun onRetry() {
        refreshData()
    }

    private fun refreshData() {
        // Load-more is switched back on before reloading.
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(true)
        viewModel.refresh()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadNextPage()
    }

}
