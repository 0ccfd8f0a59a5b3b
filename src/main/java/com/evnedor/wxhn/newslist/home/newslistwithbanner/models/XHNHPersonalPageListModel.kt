/*
 * Fetches one page of an account's news and reports it as view models. The request uses the
 * account id, type and class id given to the constructor. loadData starts a GlobalScope coroutine
 * and returns right away, so the result arrives later through notifyResultToListeners or loadFail.
 * On success, convertNewsList first saves the response menu under classId, then turns each item
 * into a view model with a router.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class XHNHPersonalPageListModel : MvvmBaseModel<Any, List<BaseViewModel>> {
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
    val accountId: String?
    val type: String?
    val classId: String?

    internal constructor(
        iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
        account_id: String? = "",
        type: String? = "-1",
        classId: String? = ""
    ) : super(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener,
    ) {
        this.iBaseModelListener = iBaseModelListener
        this.accountId = account_id
        this.type = type
        this.classId = classId
    }

    fun convertNewsList(t: XhnRmtNewsListBean?): List<BaseViewModel> {
        // A response without data converts to an empty list; only reached from the Success branch below.
        val listBeanData = t?.data ?: return emptyList()
        // The menu is saved before the items are converted, so it is stored even when the item
        // list is null or empty.
        XhnRmtNewsListConverterUtil.saveMenu(listBeanData.menu,classId)

        val result = ArrayList<BaseViewModel>()
        t.data?.data?.forEach { item ->
            val viewModel = XhnRmtNewsListConverterUtil.createViewModel(item,"")?.also {
                it.router = XhnRmtNewsListConverterUtil.createRouter(item)
            }
            viewModel?.also {
                result.add(it)
            }
        }

        return result
    }

    fun onNewsListReceived(
        t: XhnRmtNewsListBean?,
        isFromCache: Boolean
    ) {

    }

    override fun onError(e: ResponseThrowable?) {
        // A null throwable or message becomes an empty string, so loadFail always gets a non-null
        // text.
        loadFail(e?.message?:"")
    }

    override suspend fun loadData() {
        // The coroutine is not tied to any caller scope, so loadData completes before the request
        // does.
        GlobalScope.launch {
            // 新闻列表接口
            var newsListResult = async {
                // The !! on channelName and accountId throw inside the coroutine when either is
                // null. The default empty account id passes this check.
                ZimeitiHaoInterfaceInstance.createInterface().getAccountNews(
                    ComposeBaseApplication.instance!!.channelName!!,
                    accountId!!,
                    currentPage.toString(),
                    type
                )
            }

            var listResult = mutableListOf<BaseViewModel>()
            val restoredListResult = listResult ?: mutableListOf()

            when (val newsListResultAwaited = newsListResult.await()) {
                is NetworkResponse.ApiError -> {
                    // The list is created empty just above, so on this path loadFail receives the
                    // body's string form.
                    if (restoredListResult.isEmpty()) {
                        loadFail(newsListResultAwaited.body.toString())
                    } else {
                        notifyResultToListeners(null, restoredListResult, false)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    if (restoredListResult.isEmpty()) {
                        loadFail(newsListResultAwaited.error.message)
                    } else {
                        notifyResultToListeners(null, restoredListResult, false)
                    }
                }
                is NetworkResponse.Success<*> -> {
                    // A null body converts to an empty list, so the listener is still notified,
                    // with no items.
                    restoredListResult.addAll(convertNewsList(newsListResultAwaited.body as XhnRmtNewsListBean?))
                    notifyResultToListeners(null, restoredListResult, false)
                }
                is NetworkResponse.UnknownError -> {
                    if (restoredListResult.isEmpty()) {
                        loadFail(newsListResultAwaited.error.message)
                    } else {
                        notifyResultToListeners(null, restoredListResult, false)
                    }
                }
            }
        }
    }

    override fun onData(t: Any?, isFromCache: Boolean) {
        val it  = t as XhnRmtNewsListBean?
    }
}
