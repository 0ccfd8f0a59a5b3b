/*
 * Loads the signed-in user's read history page by page from the XhnRmt backend and hands it to the
 * listener as view models. loadData awaits the coroutine call and, on success, calls onData itself
 * with the body and a false cache flag. Error variants go to loadFail with the body or error
 * message, and onError passes a ResponseThrowable's message to loadFail as well. No date headers
 * are added here.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class ReadHistoryForXhnRmt(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
) :
    MvvmBaseModel<XhnRmtNewsListBean?, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * A null bean or a null item list still notifies listeners, with an empty list. Items whose
     * createViewModel returns null are skipped, and the rest get a router before being added.
     */
    override fun onData(t: XhnRmtNewsListBean?, isFromCache: Boolean) {
        val data = mutableListOf<BaseViewModel>()
        t?.apply {
            if (this.data?.data != null) {
                this.data!!.data!!.iterator().forEach { item ->
                    XhnRmtNewsListConverterUtil.createViewModel(item, "")
                        ?.let {
                            it.router =
                                XhnRmtNewsListConverterUtil.createRouter(
                                    item
                                )
                            data.add(it)
                        }
                }
            }
        }
        notifyResultToListeners(t, data, isFromCache)
    }

    override suspend fun loadData() {
        // The request uses the stored oauth_token from user info, the app's channel name and the
        // current page number as a string.
        when (val response = XhnRmtApi
            .createService(NewsListModuleXhnRmtApiInterface::class.java)
            .getReadHistory(
                SharedPreferencesTools.getUserInfo("oauth_token"),
                ComposeBaseApplication.instance!!.channelName,
                currentPage.toString()
            )) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
