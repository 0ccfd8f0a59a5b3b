/*
 * Loads a page of comment-style items for the current channel and maps each into a
 * JinRiLaPingItemModel, which can also hold a converted news item with its router. loadData runs
 * only when isChannelNine is set. It awaits a NetworkResponse and sends each outcome to onData or
 * loadFail. onData always notifies listeners, even with an empty list.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.JinRiLaPingBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.laping.JinRiLaPingItemModel

class JinRiLaPingModelV2(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>?>,
) : MvvmBaseModel<JinRiLaPingBean, List<BaseViewModel>?>(true, null, null, iBaseModelListener = iBaseModelListener) {

    override fun onData(it: JinRiLaPingBean, isFromCache: Boolean) {
        val list = arrayListOf<BaseViewModel>()
        // If either nested data level is null, the loop is skipped and listeners still receive an
        // empty list.
        it.getDataValue()?.getDataValue()?.forEach { data ->
            val baseViewModel = JinRiLaPingItemModel().apply {
                avatar = data.avatar
                content = data.Content
                source = data.UserName
                userId = data.UserID
                commentCount = data.score
                id = data.ID
                publishTime = data.NewsID
                viewType = data.isreply
                // The embedded news item is only set when the comment refers to one
                data.data?.let { news ->
                    embeddedModel = XhnRmtNewsListConverterUtil.createViewModel(
                        news,
                        news.classId.toString()
                    )?.apply {
                        // When createViewModel returns null, the apply block is skipped, so
                        // embeddedModel stays null and no router is set.
                        router = XhnRmtNewsListConverterUtil.createRouter(news)
                    }
                }
            }
            list.add(baseViewModel)
        }
        notifyResultToListeners(it, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // On other channels the load ends here without calling onData or loadFail, so listeners
        // get no notification for this page.
        if (!ComposeBaseApplication.isChannelNine) return
        val apiService = XhnRmtApi.instance.createService<NewsListModuleXhnRmtApiInterface>(
            NewsListModuleXhnRmtApiInterface::class.java
        )
        // The channel name needs instance to be set, because the !! throws before any request is
        // made.
        val state = apiService.getSpicyReviewList(
            ComposeBaseApplication.instance!!.channelName,
            currentPage.toString()
        )
        // Every NetworkResponse case is handled. Success goes through onData as non-cached data.
        // API errors reach loadFail with the body text, and the other two failures with the
        // exception message.
        when (state) {
            is NetworkResponse.ApiError -> loadFail(state.body.toString())
            is NetworkResponse.NetworkError -> loadFail(state.error.message)
            is NetworkResponse.Success -> onData(state.body, false)
            is NetworkResponse.UnknownError -> loadFail(state.error.message)
        }
    }
}
