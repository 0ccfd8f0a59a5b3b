/*
 * Loads paged headline data for one class id and caches it under a preference key built from that
 * id, with isAutoLoadCacheAndLoad enabled. loadData calls getH5Data with the class id, channel
 * name, current page, district code and lastDataId. When a first page arrives, onData records its
 * listVersion in lastDataId and converts the modules with the class id for the listener. Every
 * error branch ends in loadFail.
 */
package com.evnedor.wxhn.newslist.home.toutiao

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtPageNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsModuleListConverterUtil

import kotlinx.coroutines.CoroutineScope

class TouTiaoModelForXhnRmt(val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, val mClassId: String, val viewModelScope: CoroutineScope) :
    MvvmBaseModel<XhnRmtPageNewsListBean, List<BaseViewModel>>(
        isPaging = true,
        cachePreferenceKey = PREF_KEY_PREFIX + mClassId,
        null,
        isAutoLoadCacheAndLoad = true,
        iBaseModelListener = iBaseModelListener, modelCoroutineScope = viewModelScope) {

    companion object {
        /**
         * Joined with mClassId, so class id "12" gives the key "xhn_rmt_pref_key_12" and each
         * class keeps separate cached data.
         */
        const val PREF_KEY_PREFIX = "xhn_rmt_pref_key_"
    }

    /**
     * Holds the first page's listVersion as text and is sent with each request. If the bean, data
     * or version is null, toString yields "null".
     */
    var lastDataId = ""

    override fun onData(bean: XhnRmtPageNewsListBean?, isFromCache: Boolean) {
        // Only the first page updates lastDataId, so later pages send the value captured from the
        // first page.
        if (isFirstPage) {
            lastDataId = bean?.data?.listVersion.toString()
        }
        notifyResultToListeners(bean, XhnRmtNewsModuleListConverterUtil.convertModuleList(bean, mClassId, true), isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val newsListApi: NewsListModuleXhnRmtApiInterface = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java)
        val channelName: String = ComposeBaseApplication.instance!!.channelName
        // Read on every load, so a changed default district applies to the next request.
        val districtCode = ChangeCityColumnLiveData.getDefaultDistrictCode()
        when (val returnData: NetworkResponse<XhnRmtPageNewsListBean> = newsListApi.getH5Data(
            mClassId, channelName, currentPage.toString(), "0",
            districtCode, lastDataId
        )) {
            is NetworkResponse.Success -> {
                onData(returnData.body, false)
            }
            is NetworkResponse.NetworkError -> {
                loadFail(returnData.error.message)
            }
            is NetworkResponse.ApiError -> {
                loadFail(returnData.body?.toString())
            }
            is NetworkResponse.UnknownError -> {
                loadFail(returnData.error.message)
            }

        }
    }
}
