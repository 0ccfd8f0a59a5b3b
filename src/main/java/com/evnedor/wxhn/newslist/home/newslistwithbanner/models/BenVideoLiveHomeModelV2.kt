/*
 * Loads a paged video and live list through the cloud API's getBspList call, overriding the
 * parent's loadData. It keeps the parent's listener wiring and passes mFrom both to the parent and
 * to every request. onData parses the nested list into News_list rows, converts them into view
 * models and notifies listeners. onError forwards the message to loadFail. The caller sets topicId
 * or fallbackTopicId before a load starts.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.annotation.SuppressLint
import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi

import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.willremove.newslistwithbanner.NewsListWithBannerModel

class BenVideoLiveHomeModelV2(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mFrom: String
) : NewsListWithBannerModel(iBaseModelListener, "", "", mFrom) {

    /**
     * topicId takes priority, and the two ids are never sent together. For example, topicId ""
     * with fallbackTopicId "x" sends null in the first slot and "x" in the second.
     */
    var topicId: String? = null
    var fallbackTopicId: String? = null
    val subtopicId: String = ""

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        ApixhncloudApi.createService6(QxrmtApiInterface::class.java).run {
            // Page size is fixed at "10", and the page number comes from currentPage.
            getBspList(
                ComposeBaseApplication.instance!!.channelName,
                if (TextUtils.isEmpty(topicId)) null else topicId,
                if (TextUtils.isEmpty(topicId)) fallbackTopicId else null,
                currentPage.toString(),
                if (!TextUtils.isEmpty(subtopicId) && !isFirstPage) subtopicId else null,
                mFrom,
                "10"
            ).subscribe(
                BaseObserver(
                    this@BenVideoLiveHomeModelV2,
                    this@BenVideoLiveHomeModelV2 as MvvmNetworkObserver<Any?>
                )
            )
        }
    }

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        val dataList = News_list.parseNewsList(t.data?.data)
        val viewModels = NewsListConverterUtil.convertNewsList(dataList)
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
}
