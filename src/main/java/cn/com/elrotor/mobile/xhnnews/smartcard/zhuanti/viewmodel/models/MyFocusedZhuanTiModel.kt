/*
 * Loads one page of the user's followed topics over the network and turns it into item view models
 * for the listener. loadData requests the page given by currentPage. A successful body goes to
 * onData, and each failure branch passes a message to loadFail. onData maps each entry through
 * toViewModel, then hands both the raw bean and the mapped list to notifyResultToListeners. No
 * cache preference key is given for this model.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.MyZhuanTiFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.MyZhuanTiFocusSubData
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardZhuanTiViewModel

class MyFocusedZhuanTiModel(val listener: IBaseModelListener<List<BaseViewModel>>) :  MvvmBaseModel<MyZhuanTiFocusBean,List<BaseViewModel>>(
    isPaging = true,
    cachePreferenceKey = null,
    iBaseModelListener = listener
) {
    /**
     * Copies id, classCn and isFavorite from the response entry into the card's fields, and every
     * item built here starts with isSelected set to true.
     */
    fun toViewModel(topic: MyZhuanTiFocusSubData)  : SmartCardZhuanTiViewModel {
        return SmartCardZhuanTiViewModel().apply {
            tid = topic.id
            title = topic.classCn
            class_id = ""
            index = topic.isFavorite
            isSelected = true
        }
    }

    override fun onData(t: MyZhuanTiFocusBean, isFromCache: Boolean) {
        val viewModels = mutableListOf<BaseViewModel>()
        // If the outer data or the inner list is null, the empty list is still passed to
        // notifyResultToListeners.
        t.data?.data?.forEach { topic ->
            viewModels.add(toViewModel(topic))
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // The user id is the logged-in user's saved uid.
        val networkResponse = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java).getMyFocusedZhuanTi(
            userId = SharedPreferencesTools.getUserInfo("uid"),
            page = currentPage.toString()
        )
        when (networkResponse) {
            is NetworkResponse.ApiError -> {
                // A missing error body gives loadFail a null message rather than throwing.
                loadFail(networkResponse.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(networkResponse.error?.message)
            }
            is NetworkResponse.Success -> {
                onData(networkResponse.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(networkResponse.error?.message)
            }
        }
    }
}
