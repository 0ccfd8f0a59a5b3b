/*
 * Hosts a pull-to-refresh, paged feed backed by BenVideoLiveViewModel. Pull-down and the tips
 * retry both go through refreshData, while load-more asks the view model for the next page.
 * Results arrive in onNetworkResponded. It ends both the refresh and load-more animations and
 * counts live-type entries into the item decoration's headerCount. Only when the data changed does
 * it hand the list to the adapter.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentVideoLiveBinding
import cn.com.elrotor.mobile.xhnmedia.live.ui.home.LiveHomeItemDecoration
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel

import com.scwang.smartrefresh.layout.header.ClassicsHeader

@StabilityInferred(parameters = 0)
class BenVideoLiveHomeFragment : MvvmFragment<FragmentVideoLiveBinding, BenVideoLiveViewModel, BaseViewModel>() {
    var adapter =BenVideoLiveHomeRvAdapter()
    var itemDecoration= LiveHomeItemDecoration()
    var liveItemCount=0
    var moduleId = ""
    override fun createViewModel(): BenVideoLiveViewModel {
        return BenVideoLiveViewModel()
    }

    override fun getFragmentTag() = "BenLiveFragment"
    override fun getLayoutId() = R.layout.fragment_video_live
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments or a missing key give an empty id rather than null.
        moduleId = arguments?.getString("module_id") ?: ""
    }

    override fun onViewCreated() {
        context?.let {
            viewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.loadNextPage()
            }
            viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity, ))
            viewDataBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
                refreshData()
            }
            initTips(
                viewDataBinding.smartRefreshLayout,
                {
                    refreshData()
                },
                false
            )

        }
    }

    fun refreshData() {
        // Load-more is switched back on before every refresh, so paging is available again
        // afterwards.
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(true)
        viewModel.refresh()
    }

    override fun onNetworkResponded(sender: ArrayList<BaseViewModel>?, isDataUpdated: Boolean) {
        // A null or empty list leaves the previous count and headerCount unchanged. The count
        // covers the whole list, not only the leading entries: [LiveViewModel, other,
        // LiveNoticeViewModel] gives 2.
        if(sender!=null&&sender.size>0){
            liveItemCount=0
            for(v in sender){
                if(isLiveItem(v))
                    ++liveItemCount
            }
            itemDecoration.headerCount=liveItemCount
        }
        // Both are finished on every response because this callback does not say whether a refresh
        // or a load-more triggered it.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore()
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender)
        }
    }
    fun createBenViewModel()=BenVideoLiveViewModel()
    /**
     * True only for the three live types; null yields false through the elvis fallback.
     */
    fun isLiveItem(data:BaseViewModel?)=data?.run{
        data is LiveNoticeViewModel||
                data is LiveViewModel||
                data is LiveReviewHeadModel
    }?:false
}
