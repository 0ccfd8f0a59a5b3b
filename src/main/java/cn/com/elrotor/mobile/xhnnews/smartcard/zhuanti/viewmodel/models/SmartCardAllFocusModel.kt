/*
 * Fetches one combined response of the user's followed topics, media and reporters and turns it
 * into up to three card view models for the listener. loadData calls getAllFocus with the
 * application's user id and no page number. A successful body goes to onData, and any failure
 * message goes to loadFail. onData builds cards only when currentPage is 1, but it calls
 * notifyResultToListeners in every case. On later pages, or when every list is absent or empty, it
 * passes an empty list. Unlike the followed-topic model, this one names a cache preference key,
 * and onData accepts a null bean.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardAllFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemMediaCardViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemReporterCardViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel

class SmartCardAllFocusModel(val listener: IBaseModelListener<List<BaseViewModel>>) :  MvvmBaseModel<SmartCardAllFocusBean,List<BaseViewModel>>(
    isPaging = true,
    cachePreferenceKey = "reporter_Portfolio_model",
    apkPredefinedData = null,
    iBaseModelListener = listener
) {

    override fun onData(t: SmartCardAllFocusBean?, isFromCache: Boolean) {
        val viewModels = mutableListOf<BaseViewModel>()
        // The cards are only built for the first page
        if(currentPage==1){
            // Card order is fixed as topics, then media, then reporters. Each card is added only
            // when its list is non-null and non-empty. For example, 3 topics, 0 media and 2
            // reporters give two items: the topic card followed by the reporter card.
            t?.data?.topicList?.let { topicListBeans->
                if(topicListBeans.isNotEmpty()){
                    ItemZhuanTICardViewModel().apply {
                        // One card holds the whole list from the response, rather than one view
                        // model per entry.
                        this.topicList.addAll(topicListBeans)
                    }.let {
                        viewModels.add(it)
                    }
                }
            }
            t?.data?.mediaList?.let { mediaListBeans ->
                if(mediaListBeans.isNotEmpty()){
                    ItemMediaCardViewModel().apply {
                        this.mediaList.addAll(mediaListBeans)
                    }.let {
                        viewModels.add(it)
                    }
                }
            }
            t?.data?.reporterList?.let { reporterListBeans ->
                if(reporterListBeans.isNotEmpty()){
                        ItemReporterCardViewModel().apply {
                            this.reporterList.addAll(reporterListBeans)
                        }.let {
                            viewModels.add(it)
                        }
                }
            }
       }

        // The bean is passed on even when it is null, together with whatever cards were built.
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val networkResponse = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java).getAllFocus(
            userId = ComposeBaseApplication.instance!!.getUserId()
        )

        when (networkResponse) {
            is NetworkResponse.ApiError -> {
                loadFail(networkResponse.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                // Unlike the followed-topic model, the error and body here are read without
                // null-safe calls.
                loadFail(networkResponse.error.message)
            }
            is NetworkResponse.Success -> {
                onData(networkResponse.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(networkResponse.error.message)
            }
        }
    }
}
