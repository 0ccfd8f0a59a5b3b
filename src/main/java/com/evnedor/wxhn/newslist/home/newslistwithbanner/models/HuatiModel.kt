/*
 * Requests one page of topic news for a single class id from a signed endpoint and turns the
 * response into view models for the model's listeners. loadData starts the request with a
 * BaseObserver built around this model. onData parses the list with classId and converts it, and
 * onError passes the failure message to loadFail.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnapiApi

import com.evnedor.wxhn.newslist.home.api.XhnapiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class HuatiModel(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>?>,
    mClassId: String
) : MvvmBaseModel<NewsListBean, List<BaseViewModel>?>(true, null, null, iBaseModelListener = iBaseModelListener) {
    /**
     * Used both as the request's class id and when parsing the response list.
     */
    val classId: String = mClassId

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        notifyResultToListeners(
            t,
            NewsListConverterUtil.convertNewsList(News_list.parseNewsList(t.data?.value, classId, false)),
            isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // The signing values are read from this map by key, and a key missing from the map passes
        // null for that argument.
        val params = XhnapiApi.getSignParams("huatinew")
        XhnapiApi.createService5(XhnapiInterface::class.java)
            .getHuatiNews(
                classId, currentPage.toString(),
                params["deviceid"], params["time"], params["hash"]
            )
            .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
