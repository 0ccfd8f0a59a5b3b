/*
 * Loads pages of the 24-hour hot broadcast feed and turns them into list items. loadData requests
 * the page in currentPage for the app's channel name. A success goes through onData into
 * buildViewModels and then to the listeners. Each failure kind is reported through loadFail.
 * lastDate carries the day of the last item built between calls, so date headers are not repeated
 * across pages.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.base.util.DateUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.aibroadcast.api.AiBroadcastInterface
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.Hot24HourBroadcastBean

class Hot24HourBroadcastListModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<Hot24HourBroadcastBean, List<BaseViewModel>>(isPaging = true, null, null, iBaseModelListener = iBaseModelListener) {

    //记录最后一个日期
    var lastDate = ""

    /**
     * 构造ViewModel
     */
    fun buildViewModels(t: Hot24HourBroadcastBean): MutableList<BaseViewModel> {
        val arrayList = java.util.ArrayList<BaseViewModel>()
        // A null or empty list adds nothing, and the method returns an empty list. For items dated
        // day A, A, B the result is: header A, item, item, header B, item.
        t.data?.data?.takeUnless { it.isEmpty() }?.forEach {
            //如果时间不一样，就显示对应的天数
            //判断显示分隔的日期
            if(lastDate != DateUtil.getDateToDayString(it.publishTime ?: 0)){
                // lastDate persists across currentPage, so a page continuing the previous page's day
                // adds no second date header.
                lastDate = DateUtil.getDateToDayString(it.publishTime ?: 0)
                arrayList.add(
                    Hot24HourBroadcastDateViewModel(
                        publishTime = it.publishTime
                    )
                )
            }
            // Null fields become "" or 0, so items never hold nulls. A missing publishTime is
            // treated as 0 both here and in the date comparison.
            val item = AiBroadcastViewModel().apply {
                id = it.tid ?: ""
                title = it.title ?: ""
                content = it.content ?: ""
                url = it.url ?: ""
                pic = it.pic ?: ""
                type = it.type ?: 0
                audioUrl = it.audioUrl ?: ""
                timestamp = it.publishTime ?: 0
            }
            arrayList.add(item)
        }
        return arrayList
    }

    /**
     * A null body still notifies listeners, with an empty list and a null bean.
     */
    override fun onData(t: Hot24HourBroadcastBean?, isFromCache: Boolean) {
        val data: MutableList<BaseViewModel> = mutableListOf()
        t?.let {
            data.addAll(buildViewModels(it))
        }
        notifyResultToListeners(t, data, isFromCache)
    }

    override fun onError(e: ResponseThrowable?) {
        // A null exception or message is passed on as an empty string.
        loadFail(e?.message ?: "")
    }

    override suspend fun loadData() {
        // On the first page, which includes a refresh, the header state is cleared so the first
        // item gets a date header again.
        if (currentPage == 1) {
            //重置最后一个日期
            lastDate = ""
        }
        val abi = XhnRmtApi.createService(AiBroadcastInterface::class.java)

        // The page number is sent as a string. If the application instance is null, the !! throws
        // before any request is made.
        when (val response = abi.getHot24HourBroadcastList(ComposeBaseApplication.instance!!.channelName, currentPage.toString())) {
            is NetworkResponse.Success -> {
                onData(response.body, false)
            }
            is NetworkResponse.ApiError -> {
                // The error body's toString() text becomes the failure message.
                loadFail(response.body.toString())
            }

            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }

            is NetworkResponse.UnknownError -> {
                // Here the error may be null, so loadFail can receive null.
                loadFail(response.error?.message)
            }
        }
    }
}
