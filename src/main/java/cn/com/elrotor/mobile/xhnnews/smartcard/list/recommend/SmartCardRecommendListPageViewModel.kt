/*
 * Acts as the view model for the recommend list. It creates the page model with itself as that
 * model's listener, so loaded pages come back to it. Each refresh also records a monitoring event,
 * and the init and scroll-stop hooks do nothing.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list.recommend

import android.util.Pair

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

/**
 * 推荐ViewModel
 */
class SmartCardRecommendListPageViewModel : BaseNewsListViewModel(null) {
    override fun onInit() {}

    override fun createModel(): SmartCardRecommendListPageModel {
        // The cast gives the model this view model as its listener, typed for the lists of
        // SmartCardListViewModel that the model reports.
        return SmartCardRecommendListPageModel(this as IBaseModelListener<List<SmartCardListViewModel>>)
    }

    override fun onRefresh() {
        // Each refresh is logged with class_id "0" and the title 推荐 (recommend).
        Monitor.getInstance().onEvent(
            "smartcard_list_refresh",
            Monitor.buildParams(
                Pair("class_id", "0"),
                Pair("title", "推荐")
            )
        )
    }

    override fun onScrollStopped() {}
}
