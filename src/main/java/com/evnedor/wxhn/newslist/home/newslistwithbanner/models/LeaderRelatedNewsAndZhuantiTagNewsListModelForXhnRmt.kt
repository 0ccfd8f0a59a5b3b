/*
 * Loads one page of topic news for a single class id from the remote API and turns it into view
 * models for the base model's listeners. loadData asks the service for the page numbered by
 * currentPage. A success goes through onData, which converts each item, attaches its router and
 * passes the list on, while failures end in loadFail. The base model supplies the paging counter
 * and the delivery to listeners.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class LeaderRelatedNewsAndZhuantiTagNewsListModelForXhnRmt(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mClassId: String,
    val isAutoLoadCacheAndLoad: Boolean = true,
) : MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(
    true,
    null,
    null,
    iBaseModelListener = iBaseModelListener,
    isAutoLoadCacheAndLoad = isAutoLoadCacheAndLoad
) {
    /**
     * Items for which createViewModel returns null are dropped, so the list can be shorter than
     * the response. An empty class id is passed for every item rather than mClassId.
     */
    override fun onData(t: XhnRmtNewsListBean, isFromCache: Boolean) {
        val list = ArrayList<BaseViewModel>()
        t.data?.data?.forEach {
            XhnRmtNewsListConverterUtil.createViewModel(classId = "", item = it)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(it)
                list.add(this)
            }
        }
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // The page number is sent as text, so page 2 becomes "2". The application instance must
        // already exist, since the !! throws otherwise.
        val response = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java).getTopicList(
            ComposeBaseApplication.instance!!.channelName,
            mClassId,
            currentPage.toString()
        )
        // Every failing response ends in loadFail with the error text, which may be null; only a
        // success reaches onData, and it is never marked as coming from cache.
        when (response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }

}
