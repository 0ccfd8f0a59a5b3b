/*
 * Fetches one page of recommended smart-card news and wraps each item as a visible
 * SmartCardListViewModel with its router attached. The resulting list goes to the listener passed
 * to the constructor. loadData asks the API for the page in currentPage. A success goes through
 * onData, and every other response kind ends in loadFail with a message.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list.recommend

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardListBean
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

/**
 * 推荐新闻数据获取
 */
class SmartCardRecommendListPageModel(iBaseModelListener: IBaseModelListener<List<SmartCardListViewModel>>) :
    MvvmBaseModel<SmartCardListBean, List<SmartCardListViewModel>>(
        true,
        "",
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    override fun onData(t: SmartCardListBean, isFromCache: Boolean) {
        // A missing outer or inner data field yields an empty list, and that empty list is still
        // reported to the listeners.
        val dataList = t.data?.data?.map {
            SmartCardListViewModel().apply {
                setCurrentItem(it)
                showing = true
                router = XhnRmtNewsListConverterUtil.createRouter(it)
            }
        } ?: emptyList()
        // The raw bean goes along with the converted list and the cache flag.
        notifyResultToListeners(t, dataList, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Base-model errors end up on the same failure path as failed responses.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        when (val response =
            XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
                .getSmartCardRecommendList(currentPage.toString())) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body as SmartCardListBean, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
