/*
 * Loads the paged editor-recommended list through a suspending call and wraps each item in an
 * EditorSubViewModel that also carries day-separator flags. loadData awaits a NetworkResponse,
 * sends a success body to onData and sends every error kind to loadFail. onData converts the items
 * and sets showTopLine and showBottomLine wherever neighbouring timestamps fall on different days.
 * It stores the last timestamp in latestTime, so the first item of the next page is compared with
 * the end of the previous page. Pages must therefore arrive in order for the separators to line
 * up.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity.EditorSubViewModel

class EditorListModel(val iBaseModelListener: IBaseModelListener<MutableList<BaseViewModel>>) :
    MvvmBaseModel<XhnRmtNewsListBean, MutableList<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    /**
     * Timestamp of the last item on the most recently delivered page, multiplied by 1000 before
     * comparison like the item timestamps; it stays 0 until a non-empty page arrives.
     */
    var latestTime: Long = 0

    override fun onData(t: XhnRmtNewsListBean, isFromCache: Boolean) {
        val editorSubViewModels: MutableList<BaseViewModel> = ArrayList<BaseViewModel>()
        t?.data?.data?.forEach {
            // Items for which createViewModel returns null are dropped, so the indices below refer
            // to the filtered list.
            val complexComposeChild = XhnRmtNewsListConverterUtil.createViewModel(it, "")
            complexComposeChild?.let { child ->
                child.router =
                    XhnRmtNewsListConverterUtil
                        .createRouter(it)
                val editorSubViewModel = EditorSubViewModel()
                editorSubViewModel.item = child
                editorSubViewModels.add(editorSubViewModel)
            }
        }

        // Example on a later page, with latestTime on day 5 and items on days 5, 5 and 4: item 0
        // gets no line, item 1 gets a bottom line because the next item is on day 4, and item 2
        // gets a top line because the previous item is on day 5.
        for (i in 0..editorSubViewModels.size - 1) {
            val item = editorSubViewModels[i]
            //如果是首页的第一项，则显示顶部标记
            if (isFirstPage && i == 0) {
                (item as EditorSubViewModel).showTopLine = true
            } else {//其余项根据时间戳是否跨天来确定
                //此时需要与当前项之前的一项比较
                val latestTimeInList = if (i == 0) {
                    //如果此item是列表中的第一个
                    latestTime
                } else {
                    (editorSubViewModels[i - 1] as EditorSubViewModel).item.router.timestamp
                }

                //与当前项比较
                if (!DateUtil.isSameDay(
                        latestTimeInList * 1000,
                        (editorSubViewModels[i] as EditorSubViewModel).item.router.timestamp * 1000)) {

                    (item as EditorSubViewModel).showTopLine = true
                }

                // Only items in this branch are checked, so the first item of the first page never
                // gets a bottom line, and the last item of any page never gets one either.
                if (i < editorSubViewModels.size - 1) {
                    val nextTimeInList = (editorSubViewModels[i + 1] as EditorSubViewModel).item.router.timestamp
                    if (!DateUtil.isSameDay(nextTimeInList * 1000, (editorSubViewModels[i] as EditorSubViewModel).item.router.timestamp * 1000)) {
                        (item as EditorSubViewModel).showBottomLine = true
                    }
                }
            }
        }

        //刷新最新时间
        if (editorSubViewModels.isNotEmpty()) {
            // This is skipped for an empty page, so the next page is still compared against the
            // last real item.
            latestTime =
                (editorSubViewModels[editorSubViewModels.size - 1] as EditorSubViewModel).item.router.timestamp
        }
        notifyResultToListeners(t, editorSubViewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // Sends the page number, the current time in milliseconds and a fixed "1", then suspends
        // until the response arrives.
        val networkResponse =
            XhnRmtApi.instance
                .createService<NewsListModuleXhnRmtApiInterface>(NewsListModuleXhnRmtApiInterface::class.java)
                .getEditorList(currentPage.toString(), System.currentTimeMillis().toString(), "1")
        when (networkResponse) {
            is NetworkResponse.Success -> {
                // A success body goes straight to onData with isFromCache set to false, which
                // bypasses onError.
                var data: XhnRmtNewsListBean = networkResponse.body as XhnRmtNewsListBean
                onData(data, false)
            }
            is NetworkResponse.ApiError -> {
                // An API error reports the string form of its body, or null when there is no body.
                loadFail(networkResponse.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(networkResponse.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(networkResponse.error.message)
            }
        }
    }

}
