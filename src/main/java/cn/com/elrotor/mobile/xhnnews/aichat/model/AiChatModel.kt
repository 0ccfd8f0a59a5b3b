/*
 * Fetches the AI chat agent configuration with a suspend network call and turns it into a single
 * AiChatViewModel holding the recommended, quick and card question lists. Control runs from
 * loadData through the NetworkResponse branches: a success goes to onData, and every failure kind
 * goes to loadFail as a message string. onData always builds exactly one view model and passes it,
 * together with the raw bean, to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatViewModel
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.AiApi

class AiChatModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>> ) : MvvmBaseModel<AiChatAgentBean, List<BaseViewModel>>(
    false,
    "AiChatModel",
    iBaseModelListener = iBaseModelListener
) {
    override fun onData(
        t: AiChatAgentBean?,
        isFromCache: Boolean
    ) {
        val list = mutableListOf<BaseViewModel>()
        // Listeners always get a one-item list, even when t or its data is null; in that case the
        // model's three lists are simply left unfilled.
        val model = AiChatViewModel()
        t?.data?.apply {
            // Each source list is copied only when it is non-null and non-empty, so missing groups
            // never overwrite anything.
            if (!recommentQaList.isNullOrEmpty()) {
                model.recommendQaList.addAll(recommentQaList!!)
            }
            if (!quickQaList.isNullOrEmpty()) {
                model.quickQaList.addAll(quickQaList!!)
            }
            if (!cardQaList.isNullOrEmpty()) {
                model.cardQaList.addAll(cardQaList!!)
            }
        }
        list.add(model)
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable?) {
        // A null exception or a null message becomes an empty string before it reaches loadFail.
        val message = e?.message ?: ""
        loadFail(message)
    }

    override suspend fun loadData() {
        val api = AiApi.Companion.getService(XhnRmtKotlinApiInterface::class.java)
        val response = api.getAiChatAgent()
        when(response) {
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.ApiError -> {
                // For an API error, the error body's toString() text is used as the failure
                // message.
                val networkResponse = response.body.toString()
                loadFail(networkResponse)
            }
            is NetworkResponse.NetworkError -> {
                // Network and unknown errors both pass the throwable's message, which may be null.
                loadFail(response.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
        }
    }

}
