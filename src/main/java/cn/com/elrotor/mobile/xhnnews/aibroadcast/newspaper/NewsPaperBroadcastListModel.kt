/*
 * Loads the newspaper broadcast for the app's channel with a suspend network call and turns it
 * into a flat list of row view models for the listeners handed to MvvmBaseModel. loadData picks
 * the outcome: a success body goes to onData, which builds rows with toViewModels and passes bean
 * and rows to notifyResultToListeners, while every error case goes to loadFail with a message. The
 * cache key passed up is null, and loadData always reports isFromCache as false.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.aibroadcast.api.AiBroadcastInterface
import cn.com.elrotor.mobile.xhnnews.aibroadcast.bean.NewsPaperBroadcastBean

class NewsPaperBroadcastListModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
) : MvvmBaseModel<NewsPaperBroadcastBean, List<BaseViewModel>>(
    cachePreferenceKey = null, iBaseModelListener = iBaseModelListener
) {
    /**
     * Builds rows in display order: a date header when the date is non-empty, then one item per
     * period holding its news entries, so a date plus two periods gives three rows. When the
     * period list is null or empty nothing is added, not even the date.
     */
    private fun NewsPaperBroadcastBean.toViewModels(): List<BaseViewModel>{
        ArrayList<BaseViewModel>().run {
            if(this@toViewModels.data?.data?.isNotEmpty() == true){
                this@toViewModels.data?.date?.let{
                    if (it.isNotEmpty()) {
                        add(
                            NewsPaperDateBroadcastItemViewModel(it)
                        )
                    }
                }
                this@toViewModels.data?.data?.forEach { periodInfo ->
                    add(
                        NewsPaperBroadcastItemViewModel().apply {
                            // Null id, title, content and url fall back to an empty string and a
                            // null type to 0, while name is copied as it is.
                            id = periodInfo.id ?: ""
                            name = periodInfo.name
                            periodInfo.data?.forEach { newsInfo ->
                                this.items.add(
                                    AiBroadcastViewModel().apply {
                                        title = newsInfo.title ?: ""
                                        content = newsInfo.content ?: ""
                                        url = newsInfo.url ?: ""
                                        type = newsInfo.type ?: 0
                                    }
                                )
                            }
                        }
                    )
                }
            }
            return this
        }
    }

    override fun onData(t: NewsPaperBroadcastBean?, isFromCache: Boolean) {
        ArrayList<BaseViewModel>().apply {
            // A null bean yields an empty list, and listeners are still notified with it.
            t?.let{
                addAll(it.toViewModels())
            }
        }.also {
            notifyResultToListeners(t, it, isFromCache)
        }
    }

    override fun onError(e: ResponseThrowable?) {
        // A null throwable or message becomes an empty string.
        loadFail(e?.message ?: "")
    }

    override suspend fun loadData() {
        // Requires ComposeBaseApplication.instance to be set, since the !! throws otherwise; if
        // the call returns null, the let block is skipped and neither onData nor loadFail runs.
        XhnRmtApi.instance
            .createService(AiBroadcastInterface::class.java)
            .getNewspaperBroadcast(ComposeBaseApplication.instance!!.channelName)
            ?.let { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        onData(networkResponse.body, false)
                    }

                    is NetworkResponse.ApiError -> {
                        loadFail(networkResponse.body.toString())
                    }
                    is NetworkResponse.NetworkError -> {
                        loadFail(networkResponse.error.message)
                    }
                    is NetworkResponse.UnknownError -> {
                        loadFail(networkResponse.error?.message)
                    }
                }
            }
    }
}
