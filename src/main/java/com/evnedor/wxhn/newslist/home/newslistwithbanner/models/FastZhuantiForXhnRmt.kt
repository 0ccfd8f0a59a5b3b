/*
 * Fetches one page of a fast-topic news list for the class id mClassId and turns it into view
 * models for the listener. loadData sends the channel name, mClassId and currentPage to
 * getFastTopicList. A success goes to onData, and every failure variant goes to loadFail. onData
 * stores the menu, converts each item and passes both the bean and the list to
 * notifyResultToListeners.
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

class FastZhuantiForXhnRmt(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mClassId: String
) :
    MvvmBaseModel<XhnRmtNewsListBean?, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    private var lastDate = ""
    override fun onData(
        t: XhnRmtNewsListBean?,
        isFromCache: Boolean
    ) {
        if (isFirstPage) {
            lastDate = t?.data?.listVersion.toString()
        }
        // Both t and t.data must be non-null here, or the !! throws before any view model is
        // built; the menu is saved before the items are converted.
        XhnRmtNewsListConverterUtil.saveMenu(t!!.data!!.menu, mClassId)
        val viewModels = ArrayList<BaseViewModel>()
        t.data?.data?.forEach {
            // Items for which createViewModel returns null are dropped, so the list can be shorter
            // than the response; each kept model gets a router built from the same item.
            XhnRmtNewsListConverterUtil.createViewModel(it, mClassId)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(it)
                viewModels.add(this)
            }
        }

        this.notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        when (val result =
            XhnRmtApi.instance.createService(
                NewsListModuleXhnRmtApiInterface::class.java
            )
                .getFastTopicList(
                    ComposeBaseApplication.instance!!.channelName,
                    mClassId,
                    currentPage.toString()
                )) {
            is NetworkResponse.ApiError -> {
                // An API error is reported with the body's string form as the message.
                loadFail(result.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }
            is NetworkResponse.Success -> {
                onData(result.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
        }
    }
}
