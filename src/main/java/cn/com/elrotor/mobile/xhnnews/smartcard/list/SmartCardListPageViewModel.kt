/*
 * ViewModel for one smart card column page: it creates the SmartCardListPageModel that fetches the
 * data, with itself as the result listener, and logs a statistics event on each refresh.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import android.util.Pair

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

class SmartCardListPageViewModel(id: String, title: String) :
    BaseNewsListViewModel(null) {

    /**
     * 栏目ID
     */
    val classId = id
    /**
     * 页面标题
     */
    val title = title

    override fun onInit() {}

    override fun onRefresh() {
        Monitor.getInstance().onEvent(
            "smartcard_list_refresh", Monitor.buildParams(
                Pair("class_id", classId), Pair("title", title)
            )
        )
    }

    /**
     * Passing this as the listener routes the model's results back to this ViewModel; the type
     * argument is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createModel(): SmartCardListPageModel =
        SmartCardListPageModel(classId, this as IBaseModelListener<List<SmartCardListViewModel?>?>)

    override fun onScrollStopped() {}
}
