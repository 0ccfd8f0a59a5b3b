/*
 * Loads one page of AI chat history for the list screen and maps the response into
 * AiChatHistoryViewModel items. loadData calls getAiChatHistory with the page number, sends each
 * NetworkResponse error type to loadFail, and hands a Success body to onData. onData converts the
 * records and passes both the raw bean and the mapped list to notifyResultToListeners. The
 * listener given to the constructor gets these results through MvvmBaseModel.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnnews.aichat.history.bean.AiChatHistoryBean
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.AiApi

/**
 * AI 对话历史列表 数据类
 */
class AiChatHistoryPageModel(
    iBaseModelListener: IBaseModelListener<List<AiChatHistoryViewModel?>?>,
) :
    MvvmBaseModel<AiChatHistoryBean, List<AiChatHistoryViewModel?>?>(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener,
    ) {
    // 返回错误数据
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override fun onData(
        data: AiChatHistoryBean,
        isCache: Boolean,
    ) {
        // Null data becomes an empty list, so a page with no records still notifies listeners
        // instead of failing; null fields default to empty strings and a timestamp of 0.
        val newsListData = data.data.orEmpty().map {
            AiChatHistoryViewModel().apply {
                this.question = it.question ?: ""
                this.reply = it.reply ?: ""
                this.summary = it.summary ?: ""
                this.timestamp = it.timestamp ?: 0
            }
        }
        notifyResultToListeners(data, newsListData, isCache)
    }

    /**
     * currentPage comes from the base model, so each call fetches the page the list is currently on.
     */
    override suspend fun loadData() {
        val result = AiApi.getService(XhnRmtKotlinApiInterface::class.java)
            .getAiChatHistory(
                "1",
                SharedPreferencesTools.getUserInfo("oauth_token"),
                currentPage.toString()
            )

        when (result) {
            is NetworkResponse.ApiError -> {
                // An ApiError carries no message here, so the body's toString text becomes the
                // failure message.
                loadFail(result.body.toString())
            }

            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }

            is NetworkResponse.Success -> {
                // A fresh network result is never a cache hit, so isCache is false.
                onData(result.body, false)
            }

            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
        }
    }
}
