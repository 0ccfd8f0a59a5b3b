/*
 * Loads a page of topic news for a class id. The request's from value comes from a stored
 * subscription row when one exists, and otherwise from the constructor argument. The request is
 * subscribed with a BaseObserver built around this model. onData parses the list with classId and
 * converts it into view models, and onError passes the message to loadFail.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.annotation.SuppressLint
import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi

import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class LeaderRelatedNewsAndZhuantiTagNewsListModel(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>?>,
    mClassId: String, mFrom: String
) : MvvmBaseModel<NewsListBean, List<BaseViewModel>?>(true, null, null, iBaseModelListener = iBaseModelListener) {
    val from: String = mFrom
    val classId: String = mClassId

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        notifyResultToListeners(
            t,
            NewsListConverterUtil.convertNewsList(News_list.parseNewsList(t.data?.value, classId, true)),
            isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // This database lookup runs before every request, so a stored row for this class id
        // overrides mFrom each time a page is loaded.
        val dingyueById = NewsDBHelper.getDingyueByClassId(classId) as Dingyue_list?
        val fromResult = if (dingyueById != null) {
            dingyueById.from.toString()
        } else {
            // With no stored row, a non-empty from is sent as is, so from = "abc" sends "abc".
            if (!TextUtils.isEmpty(from)) from else ""
        }
        // channelName needs ComposeBaseApplication.instance to be set, because the !! throws
        // before the request otherwise.
        ApixhncloudApi.createService6(QxrmtApiInterface::class.java).getTopicList(
            ComposeBaseApplication.instance!!.channelName,
            classId,
            fromResult,
            currentPage.toString()
        )
            .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
