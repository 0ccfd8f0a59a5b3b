/*
 * Loads the video-collection news list for one topic from the cloud API and turns the response
 * into list view models for the registered listener. loadData starts the request and subscribes a
 * BaseObserver built from this model. onData parses the nested data into News_list rows, converts
 * them and passes them, with the raw bean and the cache flag, to notifyResultToListeners. onError
 * reports the message through loadFail.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi

import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class BenCompilationModel(
    val iBaseModelListener: IBaseModelListener<MutableList<BaseViewModel>>,
    val topic_id: String
) :
    MvvmBaseModel<NewsListBean, MutableList<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        // The nested list is reached through safe calls, so a response without data hands null to
        // parseNewsList.
        val dataList = News_list.parseNewsList(t.data?.data)
        val viewModels = NewsListConverterUtil.convertNewsList(dataList)
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        ApixhncloudApi.createService6(QxrmtApiInterface::class.java).run {
            // An empty topic_id is sent as null rather than as an empty string, and the request
            // carries no page number.
            getVideoCollectionNews(
                ComposeBaseApplication.instance!!.channelName,
                if (TextUtils.isEmpty(topic_id)) null else topic_id
            ).subscribe(
                BaseObserver(
                    this@BenCompilationModel,
                    this@BenCompilationModel as MvvmNetworkObserver<Any?>
                )
            )
        }
    }
}
