/*
 * Loads one page of the self-media recommendation feed for the app's channel and turns it into
 * list view models for the listener. loadData fetches the page for currentPage. It passes a
 * successful body to onData and sends every failure branch to loadFail. onData converts the
 * modules and hands both the raw bean and the converted list to notifyResultToListeners.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtPageNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterface
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsModuleListConverterUtil

/**
 * 描述: 自媒体号推荐页model
 *
 */
class XinHuNanHaoRecommendPageModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XhnRmtPageNewsListBean, List<BaseViewModel>>(isPaging = true, cachePreferenceKey = null, null, iBaseModelListener = iBaseModelListener) {
    override fun onData(bean: XhnRmtPageNewsListBean?, isFromCache: Boolean) {
        val list = arrayListOf<BaseViewModel>()
        // The converter's result is copied into a fresh mutable list. An empty string is passed
        // where TouTiaoModelForXhnRmt passes its class id.
        list.addAll(XhnRmtNewsModuleListConverterUtil.convertModuleList(bean, ""))
        notifyResultToListeners(bean,list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val zhi: ZimeitiHaoInterface = ZimeitiHaoInterfaceInstance.createInterface()
        // The !! throws if the application instance has not been set, so this must only run after
        // it exists.
        val channelName: String = ComposeBaseApplication.instance!!.channelName
        when (val returnData: NetworkResponse<XhnRmtPageNewsListBean> = zhi.getH5MediaPage(channelName, currentPage.toString())) {
            is NetworkResponse.Success -> {
                onData(returnData.body, false)
            }
            is NetworkResponse.NetworkError -> {
                loadFail(returnData.error.message)
            }
            is NetworkResponse.ApiError -> {
                // ApiError carries a body instead of an exception, so the body's string form
                // becomes the failure message, or null when the body is absent.
                loadFail(returnData.body?.toString())
            }
            is NetworkResponse.UnknownError -> {
                loadFail(returnData.error.message)
            }

        }

    }
}
