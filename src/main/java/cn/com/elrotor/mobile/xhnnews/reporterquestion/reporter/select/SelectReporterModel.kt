/*
 * Fetches the reporter area list for the app's channel and turns it into ReporterAreaItemViewModel
 * rows for a listener. loadData issues the request as a suspend call and routes each
 * NetworkResponse outcome: every error kind goes to loadFail, and success goes to onData. onData
 * maps each entry of the bean's data to a view-model item, then passes both the raw bean and the
 * built list to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterAreaBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

class SelectReporterModel(
    iBaseModelListener: IBaseModelListener<List<ReporterAreaItemViewModel>>
) : MvvmBaseModel<ReporterAreaBean, List<ReporterAreaItemViewModel>>(
    false, "", null, iBaseModelListener = iBaseModelListener
) {

    override suspend fun loadData() {
        // channelName is read through a non-null assertion, so this throws if the application
        // instance is not set yet.
        when (val response = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java).getReporterArea(ComposeBaseApplication.instance!!.channelName)) {
            is NetworkResponse.ApiError -> {
                // 服务器异常时返回
                loadFail(response.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                // 请求过程中发生异常
                loadFail(response.error.message)
            }
            is NetworkResponse.Success -> {
                // 使用协程成功时返回数据
                onData(response.body, false)
            }
            is NetworkResponse.UnknownError -> {
                // 其他未知异常
                loadFail(response.error.message)
            }
        }
    }

    override fun onData(t: ReporterAreaBean, isFromCache: Boolean) {
        val areaItems = mutableListOf<ReporterAreaItemViewModel>()
        // A null data list yields an empty result list, which is still reported to listeners.
        t.data?.forEach {
            val areaModelItem = ReporterAreaItemViewModel()
            // Missing id or name become empty strings rather than null.
            areaModelItem.id = it.id ?: ""
            areaModelItem.name = it.name ?: ""
            areaItems.add(areaModelItem)
        }
        notifyResultToListeners(t, areaItems, isFromCache)
    }


    /**
     * Errors raised through the base class reuse the same loadFail path as request failures.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

}
