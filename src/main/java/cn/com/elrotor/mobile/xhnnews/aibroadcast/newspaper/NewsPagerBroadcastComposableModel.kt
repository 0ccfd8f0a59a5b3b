/*
 * Extends the base news list view model, passing null to its constructor, and leaves scroll-stop
 * handling empty. Its data model is a NewsPaperBroadcastListModel that reports back to this
 * instance as its listener.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class NewsPagerBroadcastComposableModel : BaseNewsListViewModel(null) {
    override fun onScrollStopped() {

    }

    override fun createModel(): MvvmBaseModel<*, *>
    {
        // Only the IBaseModelListener interface is checked at runtime, because the
        // List<BaseViewModel> type argument is erased.
        @Suppress("UNCHECKED_CAST")
        return NewsPaperBroadcastListModel(this as IBaseModelListener<List<BaseViewModel>>)
    }
}
