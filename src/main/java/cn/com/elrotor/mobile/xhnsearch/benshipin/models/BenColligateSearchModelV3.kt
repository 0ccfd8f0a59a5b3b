/*
 * Runs a combined keyword search that assembles one result list from up to three blocking Retrofit
 * calls. On the first page it first adds a media card, then a short preview of "post" results with
 * a more item, and finally the "multi" news results. All of these go into the shared results list,
 * which is passed to notifyResultToListeners. setKeyword stores the term and calls refresh. onData
 * separately converts a NewsListBean into news view models.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.models

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnsearch.api.SearchApiInterface
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRec
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeSearchBean
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel

import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

/**
 * The caller's viewModelScope is kept as a property and also handed to MvvmBaseModel as
 * modelCoroutineScope.
 */
class BenColligateSearchModelV3(val viewModelScope: CoroutineScope, iBaseModelListener:
IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<NewsListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener =
iBaseModelListener, modelCoroutineScope = viewModelScope) {
    private var keyword: String? = null
    /**
     * Collects one load's rows across all requests; the same list instance is handed to listeners,
     * and it is cleared at the start of each loadData.
     */
    val results = ArrayList<BaseViewModel>()

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        val models = ArrayList<BaseViewModel>()
        if (t.data?.data != null) {
            if (!t.data?.data.isNullOrEmpty()) {
                //将通用NewsListBean转换成NewsList这个针对资讯列表的类
                val newsList: List<News_list> =
                    News_list.parseNewsList(t.data?.data)
                models.addAll(NewsListConverterUtil.convertNewsList(newsList))
            }
        }
        // Listeners are notified even when the bean has no items, in which case they get an empty
        // list.
        notifyResultToListeners(t, models, isFromCache)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        // The keyword must be stored before refresh so that the next loadData sends the new term.
        refresh()
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Clearing first stops rows from a previous keyword or page mixing into this load.
        results.clear()
        var response: Response<NewsListBean>? = null
        val multiParams: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
        // A null keyword is sent as an empty word parameter rather than being left out.
        multiParams["word"] = keyword ?: ""
        multiParams["page"] = currentPage.toString()
        multiParams["search_type"] = "multi"
        // If the multi request throws, loadFail is reported and response becomes null, but the
        // first-page requests below still run.
        response = try {
            ApixhncloudApi.createService6(
                QxrmtApiInterface::class.java
            ).searchNewsCall(multiParams).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            loadFail(e.message)
            null
        }
        // The media card and post preview are fetched only for the first page, so later pages
        // contain just multi results.
        if (isFirstPage) {
            val mediaParams: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
            mediaParams["word"] = keyword ?: ""
            mediaParams["page"] = currentPage.toString()
            try {
                val media: Response<BenKeSearchBean> =
                    ApixhncloudApi.createService6(SearchApiInterface::class.java).searchMediaCall(mediaParams).execute()
                if (media.isSuccessful) {
                    val recBean: BenKeSearchBean?
                    recBean = media.body()
                    val newsList: MutableList<BaseViewModel> = ArrayList()
                    // The whole media list is wrapped into a single BenKeRec row, so it shows as
                    // one block at the top of the results.
                    if (!recBean?.data?.data!!.isNullOrEmpty()) {
                        newsList.add(
                            BenKeRec(
                                recBean.data.data
                            )
                        )
                    }
                    results.addAll(newsList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val postParams: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
            postParams["word"] = keyword ?: ""
            postParams["page"] = currentPage.toString()
            postParams["search_type"] = "post"
            try {
                val yaowen: Response<NewsListBean> =
                    ApixhncloudApi.createService6(QxrmtApiInterface::class.java).searchNewsCall(postParams).execute()
                if (yaowen.isSuccessful) {
                    val yaowenBean: NewsListBean?
                    yaowenBean = yaowen.body()
                    val newsList: List<News_list> =
                        News_list.parseNewsList(yaowenBean?.data?.data)
                    val cloudNewsList: MutableList<BaseViewModel> = ArrayList()
                    cloudNewsList.addAll(NewsListConverterUtil.convertNewsList(newsList))
                    for (viewModel in cloudNewsList) {
                        GsonUtils.toJson(viewModel)
                    }
                    if (cloudNewsList != null && cloudNewsList.isNotEmpty()) {
                        // For example, 5 post items add the first 2 plus a more item, 1 item adds
                        // that item plus the more item, and 0 items add nothing, not even the more
                        // item.
                        if (cloudNewsList.size > 2) {
                            results.addAll(cloudNewsList.subList(0, 2))
                        } else {
                            results.addAll(cloudNewsList)
                        }
                        // The more item carries the current keyword so it can lead to the full
                        // post search.
                        results.add(BenSearchMoreItemViewModel(keyword!!))
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The multi results are added after the first-page extras, so they always come last; on a
        // non-success response, loadFail gets the HTTP message and the extras gathered above are
        // not reported.
        if (response!!.isSuccessful) {
            val bean: NewsListBean?
            bean = response.body()
            val newsList: List<News_list> = News_list.parseNewsList(bean?.data?.data)
            val cloudNewsList: MutableList<BaseViewModel> = ArrayList()
            cloudNewsList.addAll(NewsListConverterUtil.convertNewsList(newsList))
            for (viewModel in cloudNewsList) {
                GsonUtils.toJson(viewModel)
            }
            results.addAll(cloudNewsList)
            // isFromCache is false because this path only handles fresh network responses.
            notifyResultToListeners(bean, results, false)
        } else {
            loadFail(response.message())
        }
    }
}
