/*
 * Classic Android view that shows a search result's channels. setDataToView binds the view model
 * to the data-binding layout and gives its channelItems to one adapter, which is shown in a
 * RecyclerView laid out by ChipsLayoutManager.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchChannelViewBinding
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ChipsLayoutManager

class SearchResultChannelView(context: Context?) :
    BaseCustomView<SearchChannelViewBinding, SearchResultChannelViewModel>(context) {
    /**
     * 设置布局的文件Id
     */
    override fun setViewLayoutId(): Int {
        return R.layout.search_channel_view
    }


    /**
     * One adapter per view. Each setDataToView call replaces its items instead of creating a new
     * adapter.
     */
    val channelAdapter = ChannelRecyclerViewAdapter()

    /**
     * 将数据填充进布局文件
     */
    override fun setDataToView(data: SearchResultChannelViewModel) {
        // The binding must already exist, because a null dataBinding throws here.
        dataBinding!!.searchResultChannelViewModel = data
        // map { it } passes a new list holding the same items, so later changes to the model's
        // list don't change the adapter's list.
        channelAdapter.setItems(
            data.channelItems.map { it }
        )
        // A new layout manager is built on every bind, and it replaces the previous one.
        val layoutManager = ChipsLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        dataBinding!!.recyclerView.layoutManager = layoutManager
        dataBinding!!.recyclerView.adapter = channelAdapter;
    }


    override fun onRootClick(view: View) {

    }

}
