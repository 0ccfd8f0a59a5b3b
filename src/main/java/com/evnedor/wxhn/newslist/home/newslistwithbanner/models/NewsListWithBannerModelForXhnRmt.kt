/*
 * Loads the main news list for a class id or a group of class ids, converts it into view models
 * and saves the response's menu along the way. onData and loadData share lastTime: the list
 * version from a first-page result is kept and sent as the first argument of each later request.
 * The second base-constructor argument is built from the prefix and both ids, so a class id "a"
 * with no ids gives "xhn_rmt_pref_key_a::null".
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class NewsListWithBannerModelForXhnRmt(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mClassId: String?,
    val mClassIds: String?,
    val isFromNewsTab: Boolean = false,
) : MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(
    true,
    PREF_KEY_PREFIX + "${mClassId}::${mClassIds}",
    null,
    true,
    iBaseModelListener
) {
    /**
     * Starts empty, so the first request of a new model sends an empty version.
     */
    private var lastTime = ""
    override fun onData(t: XhnRmtNewsListBean?, isFromCache: Boolean) {
        if (isFirstPage) {
            // A first page with no data or no list version resets lastTime to empty. Later pages
            // leave it unchanged.
            lastTime = t?.data?.listVersion?.toString() ?: ""
        }
        // Throws if the response is null; the menu is bound before the items are
        // converted.
        t!!.data?.let { XhnRmtNewsListConverterUtil.saveMenu(it.menu, mClassId) }
        val list = ArrayList<BaseViewModel>()
        t.data?.data?.forEach {
            // The class id given to each item falls back from mClassId to mClassIds and then to an
            // empty string.
            XhnRmtNewsListConverterUtil.createViewModel(classId = mClassId ?: mClassIds?:"", item = it)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(it)
                list.add(this)
            }
        }
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val response = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java).getNewsList(
            lastTime,
            mClassId,
            ComposeBaseApplication.instance!!.channelName,
            currentPage.toString(),
            mClassIds
        )
        when(response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }

    companion object {
        const val PREF_KEY_PREFIX = "xhn_rmt_pref_key_"
    }
}
