/*
 * Ties the list screen to its data source: it builds a GoodMorningBroadcastListModel for its type
 * and passes itself as that model's result listener.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class GoodMorningBroadcastComposableModel(var type: Int) : BaseNewsListViewModel(null) {
    override fun createModel(): MvvmBaseModel<*, *> = GoodMorningBroadcastListModel(
        type,
        this as IBaseModelListener<List<BaseViewModel>>
    )

    /**
     * Left empty, so a stopped scroll triggers no work here.
     */
    override fun onScrollStopped() {
    }
}
