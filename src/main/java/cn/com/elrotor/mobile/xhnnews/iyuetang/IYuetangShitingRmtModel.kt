/*
 * Network model that requests the channel's video menu and turns its first menu group into a list
 * of news-list tab parameters. loadData subscribes a BaseObserver bound to this model, and results
 * arrive in onData. onData copies each entry into a Dingyue_list, maps those to NewsListParams,
 * and passes them to listeners together with the raw bean and the cache flag. Failures arrive in
 * onError and are reported through loadFail.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetang

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.services.newslist.NewsListType
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.api.QxrmtApiInterface
import cn.com.elrotor.mobile.xhnnews.main.news.DingyueListBean

class IYuetangShitingRmtModel(private val iBaseModelListener: IBaseModelListener<List<NewsListParams>>) :
    MvvmBaseModel<DingyueListBean, List<NewsListParams>>(
        false,
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    /**
     * Every tab uses the News list type with big images enabled; the remaining fields are copied
     * from the menu entry.
     */
    private fun buildParams(mDingyueList: Dingyue_list, i: Int): NewsListParams {
        return NewsListParams().apply {
            title = mDingyueList.title
            classId = mDingyueList.classid
            lbo = mDingyueList.lbo
            newsListType = NewsListType.News.value
            classType = mDingyueList.classType
            showBigImage = true
            // Only index 0 is marked as the first page, so in a three-entry menu just the first
            // tab gets isFirstPage true.
            isFirstPage = i == 0
            url = mDingyueList.url
        }
    }

    private fun buildParamsList(dingyueResponse: List<Dingyue_list>): List<NewsListParams> {
        return mutableListOf<NewsListParams>().apply {
            for (i in dingyueResponse.indices) {
                add(buildParams(dingyueResponse[i], i))
            }
        }
    }

    override fun onData(t: DingyueListBean, isFromCache: Boolean) {
        val mDingyueList = arrayListOf<Dingyue_list>()
        // If there is no first group holding data, the list stays empty and listeners receive an
        // empty parameter list.
        if (t.data != null && t.data.isNotEmpty() && t.data[0].data != null) {
            for (i in t.data[0].data) {
                val item = Dingyue_list()
                item.classid = i.classid
                item.title = i.title
                item.lbo = i.lbo
                item.from = i.from
                item.classType = i.class_type
                item.url = i.url
                mDingyueList.add(item)
            }
        }
        buildParamsList(mDingyueList)
        notifyResultToListeners(
            dataBean = t,
            formatData = buildParamsList(mDingyueList),
            isCache = isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // The request uses the application's channel name, which must be set because both the
        // instance and the name are force-unwrapped.
        ApixhncloudApi.createService6(QxrmtApiInterface::class.java)
            .getMenuByAppId(
                ComposeBaseApplication.instance!!.channelName!!,
                "video"
            )
            .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
