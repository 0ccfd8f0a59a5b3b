/*
 * Loads one page of a reporter's questions and maps each entry to a ReporterQuestionItemViewModel.
 * loadData sends the user info, the reporter id and the base model's currentPage. A success flows
 * into onData, which builds the list and passes it with the bean to notifyResultToListeners. Each
 * failure kind goes to loadFail with a message.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterQuestionListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

class ReporterHomeQuestionListModel(private val reporter_id: String,
                                    iBaseModelListener: IBaseModelListener<List<BaseViewModel?>?>) : MvvmBaseModel<ReporterQuestionListBean, List<BaseViewModel?>?>(true, null, null, iBaseModelListener = iBaseModelListener) {
    override fun onData(t: ReporterQuestionListBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        // A null data or items gives an empty loop, and the empty list is still sent to listeners.
        // Three items give three view models in the same order.
        for (item in t.data?.items ?: listOf()) {
            list.add(ReporterQuestionItemViewModel().apply {
                // Each null string field becomes an empty string, so the item view models never
                // hold null text.
                id = item.id?:""
                title = item.title?:""
                content = item.reporter?:""
                time = item.createTime?:""
                username = item.username?:""
                avatar = item.avatar?:""
                replyContent = item.reporterType?:""
                reply = item.createTime?:""
            })
        }
        // Forwards the bean and the page's list, with isFromCache passed through as given.
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val apiService = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
        // currentPage comes from the base model and is sent as text. Throws if the application
        // instance is not set yet.
        val response = apiService.getReporterQuestionList(ComposeBaseApplication.instance!!.getUserInfo(), reporter_id, "$currentPage")
        when(response) {
            is NetworkResponse.Success -> {
                // The body comes straight from the network, so isFromCache is false.
                onData(response.body, false)
            }
            /**
             * 处理业务异常
             */
            is NetworkResponse.ApiError -> {
                // For a business error, the failure message is the string form of the error body.
                loadFail(response.body.toString())
            }
            /**
             * 处理内部异常
             */
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
            /**
             * 处理网络异常
             */
            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }
        }
    }
}
