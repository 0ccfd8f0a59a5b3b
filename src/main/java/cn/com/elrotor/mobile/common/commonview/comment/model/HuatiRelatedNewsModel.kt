/*
 * Loads a page of news for one class id from a signed endpoint; loadData subscribes the request
 * through a BaseObserver built from this model, onData parses replies into News_list rows for
 * listeners, and onError passes the message to loadFail.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.commonview.comment.api.XhnapiCommentApiInterface
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnapiApi

class HuatiRelatedNewsModel(iBaseModelListener: IBaseModelListener<List<News_list>>, mClassId: String) :
    MvvmBaseModel<NewsListBean, List<News_list>>(
        true, null, null,
        iBaseModelListener = iBaseModelListener
    ) {
    val listener5: IBaseModelListener<List<News_list>> = iBaseModelListener
    val classId = mClassId
    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        notifyResultToListeners(
            t,
            News_list.parseNewsList(t.data?.value, classId, false),
            isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // A key missing from the sign map is passed on as null.
        val tokenMap  = XhnapiApi.getSignParams("huatinew")
        val apiInterface = XhnapiApi.createService5(XhnapiCommentApiInterface::class.java)
        // Sends classId, the base model's currentPage as text, and the three sign values.
        apiInterface.getHuatiNews(
            classId,
            currentPage.toString(),
            tokenMap["deviceid"],tokenMap["time"],tokenMap["hash"])
            ?.let {
            // Skipped when the call returns null, in which case nothing here reports a result or
            // failure.
            it.subscribe(BaseObserver<NewsListBean>(this ,this))
        }
    }
}
