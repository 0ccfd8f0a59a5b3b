/*
 * Searches media for a keyword by subscribing a BaseObserver to the searchMedia observable, with
 * this model passed as the MvvmNetworkObserver. On the first page, onData flattens the response's
 * data list and more list into one list and sets flags on the first item of each. On later pages
 * it reports an empty list.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.models

import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnsearch.api.SearchApiInterface
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeSearchBean

class BenKeSearchModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<BenKeSearchBean, List<BaseViewModel>>(true, "", null, iBaseModelListener = iBaseModelListener) {
    private var keyword: String? = null
    override fun onData(t: BenKeSearchBean, isFromCache: Boolean) {
        val models = ArrayList<BaseViewModel>()
        if (isFirstPage) {
            if (t.data.data.isNotEmpty()) {
                // Only the first matched item is flagged as a search result.
                t.data.data[0].is_search_result = true
                models.addAll(t.data.data)
            }
            if (t.data.more.isNotEmpty()) {
                // The first item of more is flagged so it can open its group, and is marked as not
                // a search result.
                t.data.more[0].is_first_item = true
                t.data.more[0].is_search_result = false
                models.addAll(t.data.more)
            }
        }
        // Listeners are notified on every page, with an empty list after the first.
        notifyResultToListeners(t, models, isFromCache)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        refresh()
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val observable =
            ApixhncloudApi.createService6(SearchApiInterface::class.java).searchMedia(
                ComposeBaseApplication.instance!!.channelName,
                if (TextUtils.isEmpty(keyword)) null else keyword,
                currentPage.toString()
            )
        observable.subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
