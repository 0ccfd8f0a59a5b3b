/*
 * Fetches the reporters and upload limits for a news item and passes them to its listener as a
 * list of NewsReporterViewModel. loadData calls getNewsReporters with the application's channel
 * name and the current newsId and reporterId. A Success goes to onData, and every other response
 * goes to loadFail with a message. onData turns the bean's data into at most one view model,
 * holding types, reporters and the image and video limits. updateIds changes only the ids that the
 * next loadData sends.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.NewsReporterViewModel

class SubmitReporterModel(
    var newsId: String,
    var reporterId: String,
    iBaseModelListener: IBaseModelListener<List<NewsReporterViewModel>>
) : MvvmBaseModel<NewsReporterBean, List<NewsReporterViewModel>>(
    false,
    "",
    null,
    iBaseModelListener = iBaseModelListener
) {

    override fun onData(t: NewsReporterBean, isFromCache: Boolean) {
       val list = mutableListOf<NewsReporterViewModel>()
        t.data?.let {
            val reporterViewModel =  NewsReporterViewModel().apply {

                it.type?.let {  types.addAll(it) }

                it.reporters?.let {
                    reporters.addAll(it)
                }

                // Missing values fall back to "9" and "1"
                pageSize = (it.images_limit ?: "9").toInt()

                page = (it.videos_limit ?: "1").toInt()
            }
            list.add(reporterViewModel)
        }


        // When data is null, the list is empty but is still reported as a result rather than a
        // failure.
        notifyResultToListeners(t, list, isFromCache)
    }

    fun updateIds(newsId:String,reporterId: String) {
        this.newsId = newsId
        this.reporterId = reporterId
    }

    override fun onError(e: ResponseThrowable) {

        loadFail(e.message)
    }

    /**
     * For ApiError, the message passed to loadFail is the error body's toString.
     */
    override suspend fun loadData()  {
        when (val responseBody =
            XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getNewsReporters(ComposeBaseApplication.instance!!.channelName, newsId, reporterId)) {

            is NetworkResponse.Success -> onData(responseBody.body, false)
            is NetworkResponse.ApiError ->  loadFail(responseBody.body.toString())
            is NetworkResponse.NetworkError -> loadFail(responseBody.error.message)
            is NetworkResponse.UnknownError -> loadFail(responseBody.error.message)
        }


    }

}
