/*
 * Fetches one page of aggregated news for a class id and converts each item into a view model with
 * a router. loadData awaits a NetworkResponse, sending success to onData as non-cached data and
 * every other outcome to loadFail. onData drops items the converter cannot map and always notifies
 * listeners.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class JuheModel(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>?>,
    mClassId: String
) : MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>?>(true, null, null, iBaseModelListener = iBaseModelListener) {

    val classId: String = mClassId

    override suspend fun loadData() {
        val apiService = XhnRmtApi.instance.createService<NewsListModuleXhnRmtApiInterface>(
            NewsListModuleXhnRmtApiInterface::class.java
        )
        // The arguments are the class id, the page number from the base model, the current time in
        // milliseconds as text, and the fixed value 1. The timestamp differs on every call.
        val state = apiService.getJuheList(
            classId, currentPage.toString(),
            (System.currentTimeMillis().toString()),
            1.toString()
        )
        when (state) {
            is NetworkResponse.ApiError -> loadFail(state.body.toString())
            is NetworkResponse.NetworkError -> loadFail(state.error.message)
            is NetworkResponse.Success -> onData(state.body, false)
            is NetworkResponse.UnknownError -> loadFail(state.error.message)
        }
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override fun onData(t: XhnRmtNewsListBean, isFromCache: Boolean) {
        val list = arrayListOf<BaseViewModel>()
        // A null data or item list leaves the result empty. Any item whose createViewModel returns
        // null is left out, so for three items with one unmappable, listeners get two.
        t.data?.data?.forEach { item ->
            XhnRmtNewsListConverterUtil.createViewModel(item, "")?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(item)
                list.add(this)
            }
        }
        notifyResultToListeners(
            t, list,
            isFromCache
        )
    }
}
