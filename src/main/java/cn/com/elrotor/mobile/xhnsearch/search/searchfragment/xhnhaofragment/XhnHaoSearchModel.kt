/*
 * Loads one page of account search results for the current keyword over the network and turns each
 * returned account into a XinHuNanHaoRecommendItemViewModel for the listener. search stores the
 * keyword and then calls refresh. loadData reads that keyword and the base model's currentPage, so
 * the keyword must be set before any load runs. loadData sends each NetworkResponse case either to
 * onData or to loadFail.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.xhnhaofragment

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnHaoSearchResultBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import kotlinx.coroutines.CoroutineScope

class XhnHaoSearchModel(val viewModelScope: CoroutineScope, iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) : MvvmBaseModel<XhnHaoSearchResultBean, List<BaseViewModel>>(true, null,null,false,iBaseModelListener,false,viewModelScope) {
    var keyword: String? = null
    /**
     * Builds the item list from the nested data.data list. A null or empty list gives an empty
     * items list, which is still passed on together with the raw bean and the cache flag.
     */
    override fun onData(t: XhnHaoSearchResultBean, isFromCache: Boolean) {
        val items = mutableListOf<BaseViewModel>()



        t.data?.data?.takeIf {
            it.isNotEmpty()
        }?.apply {
            forEach {
                items.add(XinHuNanHaoRecommendItemViewModel().apply {
                    accountId = it.accountId.toString()
                    describe = it.desc
                    accountName = it.accountName
                    avatar = it.avatar
                    // The count state holder receives the string form of isFocus rather than a
                    // number.
                    count.value = it.isFocus.toString()
                }
                )
            }
        }
        notifyResultToListeners(t, items, isFromCache)
    }

    fun search(keyword: String?) {
        this.keyword = keyword
        refresh()
    }

    /**
     * Only the throwable's message reaches loadFail; the rest of the ResponseThrowable is dropped.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }


    override suspend fun loadData() {
        val zhi = ZimeitiHaoInterfaceInstance.createInterface()
        // The channel name comes from the application instance, which must already exist or the !!
        // throws. The page number is sent as text, so page 2 becomes "2".
        val result = zhi.searchAccounts(keyword,
            ComposeBaseApplication.instance!!.channelName,
            currentPage.toString()
        )
        when (result) {
            // 请求失败
            is NetworkResponse.ApiError -> {
                // API errors report the string form of the error body as the failure message.
                loadFail("${result.body}")
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }
            is NetworkResponse.Success -> {
                // Fresh network results are always marked as not coming from cache.
                onData(result.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error?.message)
            }
        }
    }

}
