/*
 * Shows search-result service items as chips in a RecyclerView inside a data-bound custom view.
 * Each setDataToView call binds the view model and passes its items to the view's single adapter.
 * It then attaches a new auto-measuring ChipsLayoutManager and that adapter to the recycler.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview

import android.content.Context
import android.view.View

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchServiceViewBinding
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ChipsLayoutManager

class SearchResultServiceView @JvmOverloads constructor(context: Context?) : BaseCustomView<SearchServiceViewBinding, SearchResultServiceViewModel>(context) {
    override fun setViewLayoutId() = R.layout.search_service_view

    /**
     * The adapter is created once per view, so repeated setDataToView calls hand new items to the
     * same adapter instead of building another one.
     */
    val adapter = ServiceRecyclerViewAdapter()

    override fun setDataToView(data: SearchResultServiceViewModel) {
        dataBinding!!.viewModel = data
        adapter.setItems(data.items.map<BaseViewModel, BaseComposableModel> { it })
        val recyclerLayoutManager = ChipsLayoutManager()
        recyclerLayoutManager.isAutoMeasureEnabled = true
        dataBinding!!.recyclerView.setLayoutManager(recyclerLayoutManager)
        dataBinding!!.recyclerView.setAdapter(adapter)
    }

    override fun onRootClick(view: View) {

    }
}
