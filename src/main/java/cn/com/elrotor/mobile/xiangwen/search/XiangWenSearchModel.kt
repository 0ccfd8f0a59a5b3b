/*
 * Runs a paged keyword search over complaints. search stores the keyword and calls refresh, and
 * loadData asks searchQuestions for the current page with that keyword. onData turns each returned
 * complaint into a list item and passes the page to the listeners. Request errors are reported
 * through loadFail with the error message.
 */
package cn.com.elrotor.mobile.xiangwen.search

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils

/**
 * 搜索问政（xw/question/search）：按关键词分页取投诉。
 */
class XiangWenSearchModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(isPaging = true, iBaseModelListener = iBaseModelListener) {

    /**
     * Written only by search and read by every page load, so later pages reuse the keyword of the
     * last search.
     */
    private var keyword: String? = null

    fun search(keyword: String?) {
        this.keyword = keyword
        refresh()
    }

    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        // A null data or complaint list gives an empty list, which is still passed to the
        // listeners.
        t.data?.complaint?.forEach {
            // The true flag sets showBottom on every search result item.
            list.add(CommonViewModelConvertUtils.convertComplaint(it, true))
        }
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        TsApi.createService2(XiangWenApiInterface::class.java).searchQuestions(keyword, currentPage.toString())
            .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
