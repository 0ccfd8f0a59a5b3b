/*
 * Loads one page of morning broadcast items for a type and channel and maps them into
 * AiBroadcastViewModel entries. loadData requests the current page, sends a success to onData and
 * each failure kind to loadFail. onData converts the bean and passes both the raw bean and the
 * converted list to the listeners.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.aibroadcast.api.AiBroadcastInterface
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.GoodMorningBroadcastBean

class GoodMorningBroadcastListModel(
    var type: Int,
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
) : MvvmBaseModel<GoodMorningBroadcastBean, List<BaseViewModel>>(
    true,
    null,
    null,
    iBaseModelListener = iBaseModelListener
) {



    /**
     * A null or empty nested list yields an empty result; missing fields default to "" for text, 0
     * for type and 0L for timestamp, so an item with a null title and publish_date 1700 becomes
     * title "" and timestamp 1700.
     */
    fun toViewModels(t: GoodMorningBroadcastBean): List<BaseViewModel> {
        return mutableListOf<BaseViewModel>().apply {
            t.data?.data?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                add(
                    AiBroadcastViewModel().apply {
                        title = it.title?:""
                        content = it.content?:""
                        url = it.url?:""
                        pic =it.pic?:""
                        type = it.type?:0
                        audioUrl = it.audioUrl?:""
                        timestamp = it.publish_date?:0L
                    }
                )


            }
        }

    }

    public override fun onData(t: GoodMorningBroadcastBean?, isFromCache: Boolean) {
        val newDataList = mutableListOf<BaseViewModel>()
        // A null bean still notifies the listeners, just with an empty list.
        t?.let {  newDataList.addAll(toViewModels(it)) }
         notifyResultToListeners(t,newDataList, isFromCache)

    }

    override suspend fun loadData() {
        val apiInterface = XhnRmtApi.instance
            .createService(AiBroadcastInterface::class.java)
        // Type and page go out as strings; the `!!` throws if the application instance is null.
        val response = apiInterface.getGoodMorningBroadcastList(type.toString(),ComposeBaseApplication.instance!!.channelName,currentPage.toString())
        when (response) {
            is NetworkResponse.Success -> {
                onData(response.body, false)
            }
            is NetworkResponse.ApiError -> {
                // For an API error the message is the body's toString.
                loadFail(response.body.toString())
            }
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.UnknownError -> {
                loadFail(response.error?.message)
            }
        }

    }
    override fun onError(e: ResponseThrowable?) {
        // A null exception or message is reported as "".
        loadFail(e?.message ?: "")
    }
}
