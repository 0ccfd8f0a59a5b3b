/*
 * Sends a like for one news id. sendZan stores the id and calls refresh; loadData builds the
 * signed "newszan" parameters, adds the id and subscribes a BaseObserver bound to this model. The
 * answer comes back through onData, which passes it to the listeners, or through onError, which
 * reports loadFail with the message.
 */
package com.evnedor.wxhn.newslist.home.views.video.zan

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnapiApi
import com.evnedor.wxhn.newslist.home.api.XhnapiInterface

/**
 * 列表视频点赞：sendZan 以 PUT newszan/{newsid} 发出，服务端的回答交给监听者
 */
class VideoZanModel(listener: IBaseModelListener<VocBaseResponse>) :
    MvvmBaseModel<VocBaseResponse, VocBaseResponse>(iBaseModelListener = listener, isAutoLoadCacheAndLoad = false) {
    /**
     * Set by sendZan before refresh and read by loadData, so the id must be stored first.
     */
    private var newsId: String? = null

    fun sendZan(newsId: String?) {
        this.newsId = newsId
        refresh()
    }

    override suspend fun loadData() {
        val params = XhnapiApi.getSignParams("newszan")
        // A null id is sent as "" in the parameters, but updateNewsZan still receives the null
        // itself as its first argument.
        params["newsid"] = newsId ?: ""
        XhnapiApi.createService5(XhnapiInterface::class.java).updateNewsZan(newsId, params)
            .subscribe(BaseObserver(this, this))
    }

    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
        // The same response is passed as both result arguments, with false as the flag.
        notifyResultToListeners(value, value, false)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
}
