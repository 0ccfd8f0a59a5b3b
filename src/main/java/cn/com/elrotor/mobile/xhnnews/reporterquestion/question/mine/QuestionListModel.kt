/*
 * Fetches the question list for one type from the network and turns the response into item view
 * models for a listener. loadData calls getQuestionList with the app's channel name, the stored
 * oauth token and the current type. It sends a success to onData and each error kind to loadFail.
 * onData maps every bean entry to a QuestionItemViewModel and reports the list through
 * notifyResultToListeners. type is mutable so the view model can switch it before a refresh.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionItemViewModel

class QuestionListModel(
    var type: String,
    iBaseModelListener: IBaseModelListener<List<QuestionItemViewModel>>
) :
    MvvmBaseModel<QuestionListBean, List<QuestionItemViewModel>>(false, "", null, iBaseModelListener = iBaseModelListener) {

    override fun onData(t: QuestionListBean, isFromCache: Boolean) {
        val models: ArrayList<QuestionItemViewModel> = arrayListOf()
        // Missing string fields become empty strings, while news is passed through as it is and
        // may be null. If the outer data or the inner list is null, an empty list is still
        // reported.
        t.data?.data?.forEach {
            val model = QuestionItemViewModel().apply {
                id = it.id ?: ""
                title = it.title ?: ""
                uid = it.uid ?: ""
                reporterId = it.reporterId ?: ""
                reporter = it.reporter ?: ""
                create_time = it.createTime ?: ""
                newsData = it.news
            }
            models.add(model)
        }
        notifyResultToListeners(t, models, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val response = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getQuestionList(
            ComposeBaseApplication.instance!!.channelName,
            SharedPreferencesTools.getUserInfo("oauth_token"),
            type
        )
        // Only Success reaches onData, always with isFromCache false. For ApiError the message is
        // the error body turned into a string.
        when (response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
