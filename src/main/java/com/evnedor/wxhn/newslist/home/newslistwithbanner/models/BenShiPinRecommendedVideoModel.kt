/*
 * Loads a page of recommended videos for one news id through the cloud API and turns the response
 * into list view models. loadData subscribes a BaseObserver with this model as its network
 * observer, so a response arrives in onData and a failure arrives in onError. Both then hand off
 * to the base model's result or failure reporting.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.videos.BenRecommendedListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.home.api.XhnCloudNewsListApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class BenShiPinRecommendedVideoModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val mClassId: String,
    val mNewsId: String,
    val from: String
) : MvvmBaseModel<BenRecommendedListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {

    /**
     * Written only on refresh pages that carry a lasttime, so later pages keep the value from the
     * latest refresh.
     */
    private var lastTime: String = ""

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadData() {
        ApixhncloudApi.getService(XhnCloudNewsListApiInterface::class.java).getBenShiRecommendedVideoList(
            ComposeBaseApplication.instance!!.getAppId(),
            mNewsId,
            pageNumber.toString()
        )
            ?.subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }

    override fun onData(t: BenRecommendedListBean, isFromCache: Boolean) {
        // A response without datas returns early, so the listener gets neither a result nor a
        // failure.
        t.datas ?: return

        if (isRefresh()) {
            var po = t.lasttime
            if (po != null) {
                lastTime = po
            }
        }

        //*****转换为列表所需的数据列表
        val newList = News_list.parseNewsList(t.datas, mClassId, false)
        // mClassId tags both the parsed rows and the view models built from them.
        val convertList = NewsListConverterUtil.convertNewsList(newList, mClassId)
        notifyResultToListener(t, convertList, isFromCache)
    }


}
