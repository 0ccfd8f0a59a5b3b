/*
 * Loads a page for the Xinhunanhao focus screen and passes the built view models to the listener
 * given to the base model. loadData launches a coroutine. When currentPage is above 1 it fetches
 * only a news list. Otherwise it fetches the focus accounts and a news page concurrently, and
 * ComposeBaseApplication.isChannelNine picks each endpoint. buildFocusList wraps the accounts into
 * one XinHuNanHaoFocusViewModel, and buildNewsList converts news items through
 * XhnRmtNewsListConverterUtil. Results go out through notifyResultToListeners, and failures go out
 * through loadFail, which onError also uses.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoFocusListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class XinHuNanHaoFocusPageModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) : MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    /**
     * Left empty because loadData hands its results to notifyResultToListeners itself.
     */
    override fun onData(t: XhnRmtNewsListBean?, isFromCache: Boolean) {}

    /**
     * 建立我的关注
     */
    private fun buildFocusList(it: XinHuNanHaoFocusListBean): List<BaseViewModel> {
        // Returns a one-element list holding a single focus view model. If the response has no
        // accounts (null or empty), that model is still returned, just with no items.
        XinHuNanHaoFocusViewModel().run {
            if (it.data?.data?.isNotEmpty() == true) {
                // The synthetic "全部关注" entry goes first. With 3 accounts the model ends up with 4
                // items, and the accounts sit at indices 1 to 3.
                this.data.add(XinHuNanHaoRecommendItemViewModel().apply {
                    accountName = "全部关注"
                })
                it.data?.data?.forEach{
                    this.data.add(XinHuNanHaoRecommendItemViewModel().apply {
                        accountId = it.account_id
                        accountName = it.account_name
                        avatar = it.avatar
                        // A missing is_focus defaults to "0" and a missing unread to 0, so count
                        // and index never receive null.
                        count.value = it.is_focus ?: "0"
                        index.value = it.unread ?: 0
                    })
                }
            }

            return arrayListOf(this)
        }



    }

    /**
     * 同时刷新新闻列表的内容
     */
    private fun buildNewsList(it: XhnRmtNewsListBean): List<BaseViewModel> {
        // Order follows the response, and an absent data list gives an empty result.
        val newsList = arrayListOf<BaseViewModel>()
        //新闻列表
        it.data?.data?.forEach {
            // Items that createViewModel returns null for are skipped, so the result can be shorter
            // than the response list.
            XhnRmtNewsListConverterUtil.createViewModel(
                it,
                ""
            )?.apply {

                // The router is built from the raw response item, not from the converted view
                // model.
                router = XhnRmtNewsListConverterUtil.createRouter(it)
            }?.let { newsList.add(it) }
        }
        return newsList
    }

    override suspend fun loadData() {
        // The work runs in GlobalScope, so loadData returns before any request finishes. Results
        // reach listeners only later, and the job is not tied to this model's lifetime.
        GlobalScope.launch {
            // Pages after the first fetch news only. Any currentPage of 1 or less also fetches the
            // focus strip.
            when (currentPage > 1) {
                true -> {
                    val newsListResult = async(block = XinHuNanHaoFocusPageModelLoadNewsListResultClosure2x2(this@XinHuNanHaoFocusPageModel))
                    val result = arrayListOf<BaseViewModel>()
                    newsListResult.await().also {
                        when (it) {
                            is NetworkResponse.Success -> {
                                result.addAll(buildNewsList(it.body))
                                // Results are sent even when every item converted to null and the
                                // list is empty.
                                notifyResultToListeners(null, result, false)
                            }
                            is NetworkResponse.ApiError -> {
                                // Nothing is added to result before this point, so takeIf always
                                // passes and every error on later currentPage ends in loadFail.
                                result.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.body?.toString()) }
                                    ?: notifyResultToListeners(null, result, false)
                            }
                            is NetworkResponse.NetworkError -> {
                                // NetworkError and UnknownError report error?.message, while
                                // ApiError reports body?.toString().
                                result.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.error?.message) }
                                    ?: notifyResultToListeners(null, result, false)
                            }
                            is NetworkResponse.UnknownError -> {
                                result.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.error?.message) }
                                    ?: notifyResultToListeners(null, result, false)
                            }

                        }
                    }

                }
                false -> {
                    // Both requests start before either is awaited, so they run concurrently.
                    val focusResult = async {
                        // When true this calls getMyFocus, otherwise getRecommendAccountList. Both
                        // get the channel name, an empty string and "1", so the focus request
                        // ignores currentPage.
                        when (ComposeBaseApplication.isChannelNine) {
                            true -> {
                                ZimeitiHaoInterfaceInstance.createInterface().getMyFocus(
                                    ComposeBaseApplication.instance!!.channelName,
                                    "", "1"
                                )
                            }
                            false -> {
                                ZimeitiHaoInterfaceInstance.createInterface()
                                    .getRecommendAccountList(
                                        ComposeBaseApplication.instance!!.channelName,
                                        "", "1"
                                    )
                            }
                        }

                    }
                    //加载新闻列表
                    val newsListResult = async {
                        when (ComposeBaseApplication.isChannelNine) {
                            true -> {
                                // On this branch the news request also carries the stored uid. The
                                // other endpoint gets only the channel and the page.
                                ZimeitiHaoInterfaceInstance.createInterface().getMediaNews(
                                    ComposeBaseApplication.instance!!.channelName,
                                    SharedPreferencesTools.getUserInfo("uid"),
                                    currentPage.toString()
                                )
                            }
                            false -> {
                                ZimeitiHaoInterfaceInstance.createInterface().getH5Media(
                                    ComposeBaseApplication.instance!!.channelName, currentPage.toString()
                                )
                            }
                        }
                    }
                    // Focus is awaited first, so its handling always runs before the news handling
                    // below.
                    val focusResponse = focusResult.await()
                    val newsListResponse = newsListResult.await()
                    val list = arrayListOf<BaseViewModel>()
                    focusResponse.also {
                        when (it) {
                            is NetworkResponse.Success -> {
                                // On success the focus model takes index 0 of list, ahead of any
                                // news.
                                list.addAll(buildFocusList(it.body))
                            }
                            is NetworkResponse.ApiError -> {
                                // A focus failure calls loadFail but does not return. The news
                                // response is still handled, so loadFail can be followed by
                                // notifyResultToListeners with news only, or by a second loadFail.
                                loadFail(it.body?.toString())
                            }
                            is NetworkResponse.NetworkError -> {
                                // Here the whole error goes through toString, unlike the message
                                // used in the other branches.
                                loadFail(it.error?.toString())
                            }
                            is NetworkResponse.UnknownError -> {
                                loadFail(it.error?.message)
                            }
                        }
                    }

                    newsListResponse.also {
                        when (it) {
                            is NetworkResponse.Success -> {
                                // Example: 3 followed accounts and 10 news items, 2 of which
                                // convert to null, give a list of 9 (the focus model plus 8 news
                                // items).
                                list.addAll(buildNewsList(it.body))
                                notifyResultToListeners(null, list, false)
                            }
                            is NetworkResponse.ApiError -> {
                                // If focus succeeded, list already holds the focus model. takeIf
                                // then fails and listeners get the focus model alone, so loadFail
                                // runs only when focus also failed.
                                list.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.body?.toString()) }
                                    ?: notifyResultToListeners(null, list, false)
                            }
                            is NetworkResponse.NetworkError -> {
                                list.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.error?.message) }
                                    ?: notifyResultToListeners(null, list, false)
                            }
                            is NetworkResponse.UnknownError -> {
                                list.takeIf { it.isEmpty() }
                                    ?.apply { loadFail(it.error?.message) }
                                    ?: notifyResultToListeners(null, list, false)
                            }

                        }
                    }

                }
            }


        }
    }

    override fun onError(e: ResponseThrowable?) {
        // A null exception or a null message becomes an empty string before it reaches loadFail.
        val errorMsg = e?.message ?: ""
        loadFail(errorMsg)
    }


}
