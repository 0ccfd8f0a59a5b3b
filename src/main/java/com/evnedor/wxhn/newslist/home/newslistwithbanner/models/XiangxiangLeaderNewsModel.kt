package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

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
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

/**
 * Loads one page of news for a leader id and reports it to the listener as view models. onData
 * parses the response into news rows keyed by mLeaderId, converts those rows, and passes both the
 * raw bean and the converted list to the listener.
 */
class XiangxiangLeaderNewsModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mLeaderId: String,
) :
    MvvmBaseModel<NewsListBean, List<BaseViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    /**
     * t is non-null here, and t.data.data is read without null checks.
     */
    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        var newsList = News_list.parseNewsList(
            t.data.data,
            mLeaderId,
            false
        )
            .run {
                NewsListConverterUtil.convertNewsList(this)
            }

        notifyResultToListeners(t, newsList, isFromCache)

    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        ApixhncloudApi.createService6(QxrmtApiInterface::class.java)
            .getLeaderNews(
                ComposeBaseApplication.instance!!.getString(R.string.appid),
                mLeaderId,
                currentPage.toString()
            )
            .subscribe(
                BaseObserver(this, this as MvvmNetworkObserver<Any?>)
            )
    }
}
