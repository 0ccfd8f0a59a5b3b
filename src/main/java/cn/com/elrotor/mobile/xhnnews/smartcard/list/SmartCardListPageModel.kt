/*
 * Loads one page of smart cards for a column over the network and turns each card into a
 * SmartCardListViewModel carrying its router, then passes the list to the listener given at
 * construction. Success flows through onData to notifyResultToListeners; every error response
 * type, and onError, ends in loadFail with a message.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardListBean
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class SmartCardListPageModel(id: String, iBaseModelListener :IBaseModelListener<List<SmartCardListViewModel?>?>) :
    MvvmBaseModel<SmartCardListBean, List<SmartCardListViewModel?>?>(
        true, "", null, iBaseModelListener = iBaseModelListener
    ) {
    /**
     * 栏目id
     */
    var pageId: String = id

    /**
     * Missing data at either level gives an empty list rather than null, so listeners still get a
     * result; each card becomes a new item, in source order.
     */
    override fun onData(t: SmartCardListBean, isFromCache: Boolean) {
        (t.data?.data?.map {
            SmartCardListViewModel().apply {
                setCurrentItem(it)
                router = XhnRmtNewsListConverterUtil.createRouter(it)
            }
        }?: listOf())
            .let { notifyResultToListeners(t, it, isFromCache) }
    }

    /**
     * The page number is the base model's currentPage, sent as a string.
     */
    override suspend fun loadData() {
        when (
            val result = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
                .getSmartCardList(pageId, currentPage.toString())
        ) {
            is NetworkResponse.Success -> {
                onData(result.body, false)
            }
            is NetworkResponse.ApiError -> {
                loadFail(result.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }

            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
        }
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
}
