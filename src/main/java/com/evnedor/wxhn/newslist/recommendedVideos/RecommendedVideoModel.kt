/*
 * Loads one page of recommended videos for a news item and turns the response into a single
 * RecommendedVideoData entry. loadData requests the page given by currentPage for mNewsId and the
 * app's channel name, and subscribes a BaseObserver built with this model. onData then fills the
 * entry and passes a one-element list to notifyResultToListeners, and onError reports through
 * loadFail. lastTime is written only while isFirstPage holds.
 */
package com.evnedor.wxhn.newslist.recommendedVideos

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.home.api.XhnCloudNewsListApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class RecommendedVideoModel(
    val iBaseModelListener: IBaseModelListener<List<RecommendedVideoData>>,
    val mClassId: String,
    val mNewsId: String,
    val from: String
) :
    MvvmBaseModel<NewsListBean, List<RecommendedVideoData>>(
        true, null, null, iBaseModelListener = iBaseModelListener
    ) {
    /**
     * Holds the first page's lasttime. It stays empty when that value is null, and later pages
     * leave it unchanged.
     */
    var lastTime: String = ""

    override fun onData(result: NewsListBean, isFromCache: Boolean) {
        if (isFirstPage) {
            result.data.lasttime?.let {
                lastTime = it
            }
        }
        // 通长推荐 视频的API 会返回一个视频列表
        val list: MutableList<RecommendedVideoData> = ArrayList()
        // newsList and baseModel are set only when data.news is non-null. items is always set,
        // from data.value.
        var data = RecommendedVideoData()
        if (result.data.news != null) {
            data.newsList = News_list.parseNewsItem(News_list(), result.data.news, mClassId, false)
            data.baseModel = NewsListConverterUtil.createViewModel(data.newsList, mClassId)
        }
        data.items = NewsListConverterUtil.convertNewsList(
            News_list.parseNewsList(
                result.data.value,
                mClassId,
                false
            ), mClassId
        )
        // Listeners get exactly one entry, even when data.news is null.
        list.add(data)
        notifyResultToListeners(result, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Because of ?.subscribe, a null return from getVideoListNew subscribes nothing, so
        // neither onData nor onError runs for this load.
        ApixhncloudApi.createService(XhnCloudNewsListApiInterface::class.java)
            .getVideoListNew(
                ComposeBaseApplication.instance!!.channelName,
                mNewsId,
                currentPage.toString()
            )?.subscribe(
                BaseObserver(
                    model = this,
                    this as MvvmNetworkObserver<Any?>
                )
            )
    }
}
