/*
 * Runs a news search of a single type, with search_type fixed by the constructor (for example
 * "multi" or "post"). loadData builds the query map and subscribes a BaseObserver that has this
 * model as its MvvmNetworkObserver. onData then turns the returned items into news view models
 * through News_list.parseNewsList and NewsListConverterUtil.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.models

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

import kotlinx.coroutines.CoroutineScope

/**
 * mSearchType is fixed for the model's lifetime, so each search type needs its own instance.
 */
class BenSearchModelV3(val viewModelScope: CoroutineScope, val mSearchType: String,
iBaseModelListener:
IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<NewsListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener =
iBaseModelListener, modelCoroutineScope = viewModelScope) {
    private var keyword: String? = null
    /**
     * loadData clears this list, and onData builds a fresh list per response rather than adding to
     * it.
     */
    val results = ArrayList<BaseViewModel>()

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        val models = ArrayList<BaseViewModel>()
        // A null or empty item list leaves models empty, and listeners are still notified.
        if (t.data?.data != null) {
            if (!t.data?.data.isNullOrEmpty())
            //将通用NewsListBean转换成NewsList这个针对资讯列表的类
                models.addAll(NewsListConverterUtil.convertNewsList(News_list.parseNewsList(t.data?.data)))
        }
        notifyResultToListeners(t, models, isFromCache)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        refresh()
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        results.clear()
        val map: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
        // A null keyword is sent as an empty word parameter.
        map["word"] = keyword ?: ""
        map["page"] = currentPage.toString()
        // The type from the constructor decides which result set the server returns.
        map["search_type"] = mSearchType
        val observable =
            ApixhncloudApi.createService6(QxrmtApiInterface::class.java).searchNews(map)
        // The model passes itself as the network observer, so responses reach onData and failures
        // reach onError.
        observable.subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
