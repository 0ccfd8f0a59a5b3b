/*
 * Loads one page of the user's followed reporters and turns the response into row view models for
 * the listener. loadData sends the channel name, the stored oauth token and currentPage to
 * getFocusReporterList, then routes on the NetworkResponse case. A success goes to onData, which
 * builds the rows and hands both the raw bean and the list to notifyResultToListeners. The other
 * three cases end in loadFail with a message.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel

class ReporterFocusListModel(
    iBaseModelListener: IBaseModelListener<List<ReporterItemViewModel>>
) : MvvmBaseModel<ReporterListBean, List<ReporterItemViewModel>>(
    true,
    "",
    null,
    iBaseModelListener = iBaseModelListener
) {
    override fun onData(t: ReporterListBean, isFromCache: Boolean) {
        //Model 层，接受到网络结果后，处理数据，封装model
        val lists = arrayListOf<ReporterItemViewModel>()
        // If data or its inner list is null, no rows are added, and an empty list is still passed
        // to listeners.
        t.data?.data?.forEach {
            lists.add(ReporterItemViewModel().apply {
                // Each missing field becomes an empty string, so a null username shows as a blank
                // name instead of failing.
                id = it.id ?: ""
                name = it.username ?: ""
                avatar = it.avatar ?: ""
                description = it.description ?: ""
                // The follow flag is kept as a string, and null here also turns into an empty
                // string.
                isFocus.value = it.isFocus ?: ""
            })
        }
        notifyResultToListeners(t, lists, isFromCache)
    }

    /**
     * Only the throwable's message reaches loadFail, and that message may be null.
     */
    override fun onError(e: ResponseThrowable) = loadFail(e.message)

    override suspend fun loadData() {
        // The page sent is the current currentPage; the client id call throws if the application
        // instance is null.
        val response = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getFocusReporterList(
            clientId = ComposeBaseApplication.instance!!.channelName,
            accessToken = SharedPreferencesTools.getUserInfo("oauth_token"),
            page = currentPage.toString()
        )
        // ApiError reports its body as text, while network and unknown errors report the exception
        // message.
        when (response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
