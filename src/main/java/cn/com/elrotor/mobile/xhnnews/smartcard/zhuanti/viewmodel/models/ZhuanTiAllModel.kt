/*
 * Loads a page of topics that match a keyword from the network service and turns each topic into
 * an item view model for the listener. loadData reads the keyword state and currentPage each time
 * it runs, so a keyword change takes effect on the next load. A success goes through onData, which
 * maps each topic with toViewModel and reports the list. Each failure variant goes to loadFail
 * with a message.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardZhuanTiBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardZhuanTiViewModel

/**
 * 新闻列表的Model
 */
class ZhuanTiAllModel(
    val listener: IBaseModelListener<List<BaseViewModel?>?>,
    val keyword: MutableState<String>
) : MvvmBaseModel<SmartCardZhuanTiBean, List<BaseViewModel?>?>(true, null, null, false, listener) {

    fun toViewModel(topic: SmartCardTopic): SmartCardZhuanTiViewModel {
        val zhuanTiModel = SmartCardZhuanTiViewModel()
        zhuanTiModel.tid = topic.tid
        zhuanTiModel.title = topic.title
        zhuanTiModel.class_id = topic.classId
        // The index field receives the topic's isFavorite value.
        zhuanTiModel.index = topic.isFavorite
        return zhuanTiModel
    }

    override fun onData(t: SmartCardZhuanTiBean, isFromCache: Boolean) {
        val listViewModels  = ArrayList<BaseViewModel>()
        // If data or topic is null, nothing is added and an empty list is still reported.
        t.data?.topic?.forEach {
            listViewModels.add(toViewModel(it))

        }
        notifyResultToListeners(t, listViewModels, isFromCache)
    }

    /**
     * Failures raised as ResponseThrowable go to the same loadFail path as failed network
     * responses.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // For example, currentPage 2 is sent as "2".
        val loadDataRes = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getZhuanTiList(keyword.value,currentPage.toString())
        when (loadDataRes) {
            is NetworkResponse.Success -> {
                // The result is marked as not coming from cache because it comes straight from the
                // request.
                onData(loadDataRes.body, false)
            }
            is NetworkResponse.ApiError -> {
                // The message is the error body's text, or null when there is no body.
                loadFail(loadDataRes.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(loadDataRes.error?.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(loadDataRes.error?.message)
            }
        }
    }
}
