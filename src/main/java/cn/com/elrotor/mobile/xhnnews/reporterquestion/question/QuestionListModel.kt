/*
 * Loads one page of reporter questions for tid and turns them into ReporterQuestionItemViewModel
 * rows for the list listener. loadData calls the question-list service with the current page. A
 * success body goes to onData, which maps every item and reports the bean and list through
 * notifyResultToListeners with isFromCache false. Each failure variant, and onError, ends in
 * loadFail with a message string instead.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterQuestionListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

class QuestionListModel(
    val tid: String,
    iBaseModelListener: IBaseModelListener<List<ReporterQuestionItemViewModel?>?>
) : MvvmBaseModel<ReporterQuestionListBean, List<ReporterQuestionItemViewModel?>?>(
    true, "", null, iBaseModelListener = iBaseModelListener
) {

    override fun onData(t: ReporterQuestionListBean, isFromCache: Boolean) {
        // Starting from an empty list means a body with no data or items still reports an empty
        // page rather than skipping the listener.
        val tempList = mutableListOf<ReporterQuestionItemViewModel>()
        t?.data?.items?.forEach {
            tempList.add(ReporterQuestionItemViewModel().apply {
                // Missing text fields become empty strings and a missing reply_count becomes 0, so
                // the row never receives nulls.
                id = it.id ?: ""
                title = it.title ?: ""
                // The row shows content as the name in its reply strip and reply, the question's
                // time, at the top right.
                time = it.createTime ?: ""
                content = it.reporter ?: ""
                replyContent = it.reporterType ?: ""

                username = it.username ?: ""
                avatar = it.avatar ?: ""
                reply = it.createTime ?: ""
                count = it.reply_count ?: 0
            })
        }
        // Both the raw bean and the mapped rows are handed on, with the cache flag passed through
        // unchanged.
        notifyResultToListeners(t, tempList, isFromCache)
    }


    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * The page number sent is the current value of currentPage as text; getToken is reached through a
     * non-null assertion, so a missing application instance throws here.
     */
    override suspend fun loadData() {
        when (val networkResponse = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
            .getReporterQuestionList(
                token = ComposeBaseApplication.instance!!.getUserInfo(), tid = tid, page = this.currentPage.toString()
            )) {
            is NetworkResponse.Success -> {
                val response = networkResponse.body
                onData(response, false)
            }
            // Failure
            is NetworkResponse.ApiError -> {
                loadFail(networkResponse.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                // Network and unknown errors pass only the exception message, which may be null.
                loadFail(networkResponse.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(networkResponse.error.message)
            }
        }
    }
}
