/*
 * Issues the same media search as BenKeSearchModel, but onData wraps the whole data list into one
 * BenKeRec row instead of flattening it. The more list is ignored. Listeners are notified only on
 * the first page, so later pages produce no callback at all.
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
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRec
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeSearchBean

class BenKeSearchTestModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<BenKeSearchBean, List<BaseViewModel>>(true, "", null, iBaseModelListener = iBaseModelListener) {
    private var keyword: String? = null
    override fun onData(t: BenKeSearchBean, isFromCache: Boolean) {
        val models = ArrayList<BaseViewModel>()
        if (isFirstPage) {
            // A null or empty data list still notifies listeners, but with no rows.
            if (t.data.data != null && t.data.data.size > 0) {
                models.add(BenKeRec(t.data.data))
            }
            // Because this call is inside the first-page check, loading page 2 or later never
            // reaches notifyResultToListeners.
            notifyResultToListeners(t, models, isFromCache)
        }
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
