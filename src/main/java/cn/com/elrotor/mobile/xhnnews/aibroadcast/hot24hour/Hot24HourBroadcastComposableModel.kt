/*
 * Paging list view model for the 24-hour hot broadcast screen. Its data source is a
 * Hot24HourBroadcastListModel, and the view model registers itself as that source's listener.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class Hot24HourBroadcastComposableModel :
    BaseNewsListViewModel(null) {
    @Suppress("UNCHECKED_CAST")
    override fun createModel(): MvvmBaseModel<*, *> {
        // The generic cast is not checked at runtime.
        return Hot24HourBroadcastListModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    /**
     * Nothing happens when scrolling stops.
     */
    override fun onScrollStopped() {
    }


}
