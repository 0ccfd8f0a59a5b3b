/*
 * Loads paged activity search results for the current keyword and turns them into list items for
 * the base model's listeners. searchKeyword stores the keyword and calls refresh. loadData then
 * requests that keyword with the app id and the current page, and the response goes to onData on
 * success or to loadFail otherwise. onData maps each result entry to an ActivityViewModel, then
 * hands both the raw bean and the list to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.api.XhnRmtSearchApiInterface
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview.ActivityViewModel

class ActivitySearchModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<ActivitySearchResultBean, List<BaseViewModel>>(
        isPaging = true,
        iBaseModelListener = iBaseModelListener
    ) {

    /**
     * loadData reads this on every request, so it must be set before refresh runs; a null value is
     * passed to the API as it is.
     */
    var keyword: String? = null

    override fun onData(t: ActivitySearchResultBean, isFromCache: Boolean) {
        val resultList = ArrayList<BaseViewModel>()
        // Items keep the order of t.data.data, and an empty list still notifies listeners with an
        // empty result.
        t.data.data.forEach { data ->
            ActivityViewModel("活动").apply {
                isOver = false
                summary = data.name
                title = data.pic
                // The start and end times are joined by a hyphen after the 活动时间： label.
                date = "活动时间：${data.startTime}-${data.endTime}"
                status = data.state
                location = data.id.toString()
                link = data.url
                resultList.add(this)
            }
        }
        notifyResultToListeners(
            t,
            resultList,
            isFromCache
        )
    }

    fun searchKeyword(keyword: String?) {
        this.keyword = keyword
        // refresh leads to loadData, which reads the keyword stored on the line above.
        refresh();
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
    override suspend fun loadData() {
        // The service is created on each load, appid comes from the string resources, and the page
        // number is sent as text; for example, page 2 is sent as "2".
        val xrsai = XhnRmtApi.instance.createService(XhnRmtSearchApiInterface::class.java)
        val appid = ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
        val result =
            xrsai.squareAllList(appid, keyword, currentPage.toString())
        // All three failure branches end in loadFail with a message that may be null, and only
        // Success reaches onData, always marked as not from cache.
        when (result) {
            is NetworkResponse.ApiError -> {
                //失败
                loadFail(result.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                //失败
                loadFail(result.error?.message)
            }
            is NetworkResponse.Success -> {
                //成功
                onData(result.body, false)
            }
            is NetworkResponse.UnknownError -> {
                //失败
                loadFail(result.error?.message)
            }
        }
    }
}
