/*
 * Loads one question's detail for the given askId and turns it into view models for its listeners.
 * loadData calls the remote API, then either passes the body to onData or reports a failure
 * through loadFail. onData copies the bean's fields into a single QuestionDetailViewModel and puts
 * empty strings in place of null ones. It then hands the list to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

class QuestionDetailPageModel(val askId: String, iBaseModelListener: IBaseModelListener<List<QuestionDetailViewModel>>) : MvvmBaseModel<QuestionDetailBean, List<QuestionDetailViewModel>>(
    false, "", null,
    iBaseModelListener = iBaseModelListener,
) {

    /**
     * Produces at most one item: when data.data is null the list stays empty, yet listeners are
     * still notified with it.
     */
    override fun onData(data: QuestionDetailBean, isFromCache: Boolean) {
        val listItemData: MutableList<QuestionDetailViewModel> = ArrayList()
        data.data?.let { theData ->
            val item = QuestionDetailViewModel().apply {
                id = theData.id ?: ""
                uid = theData.uid ?: ""
                tid = theData.tid ?: ""
                avatar = theData.avatar ?: ""
                url = theData.url ?: ""
                username = theData.username ?: ""
                title = theData.title ?: ""
                // A null or empty list leaves images, and comments below, untouched; otherwise
                // every entry is appended.
                theData.imageUrls?.run { if (isNotEmpty()) images.addAll(this) }
                videoUrl = theData.videoUrl ?: ""
                createTime = theData.createTime ?: ""
                // comment and newsData are copied as they are, so unlike the string fields they
                // may be null.
                comment = theData.comment
                newsData = theData.newsInfo
                theData.reply?.run { if (isNotEmpty()) comments.addAll(this) }
            }
            listItemData.add(item)
        }
        notifyResultToListeners(data, listItemData, isFromCache)
    }

    override fun onError(throwable: ResponseThrowable) {
        loadFail(throwable.message)
    }

    override suspend fun loadData() {
        val service = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
        val response = service.getQuestionDetail(ComposeBaseApplication.instance!!.channelName,askId)
        when (response) {
            is NetworkResponse.Success -> {
                // Results fetched here are always passed as not from cache.
                onData(response.body, false)
            }
            is NetworkResponse.ApiError -> {
                // For API errors the body's toString() becomes the failure message; the other two
                // cases use the exception message.
                loadFail(response.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
        }
    }

}
