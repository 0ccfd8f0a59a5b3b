/*
 * Loads pages of AI-refreshed news for one class id, converts each response into list view models
 * and hands them to the base model's listeners. loadData picks the read-id string from
 * AiRefreshReadDidUtil: the network read ids on page 1 and the previous page's ids after that. It
 * then calls getAiRefresh and routes success to onData and every error branch to loadFail. onData
 * clears stored ids on a fresh first page, converts news and leader items, and saves the new
 * page's ids. It also updates reachedEnd, which refresh resets.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.AiRefreshReadDidUtil
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import kotlinx.coroutines.CoroutineScope

class AiRefreshModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, // 数据回调
    private val mClassId: String,
    val isVideoRecommend: Boolean = false, // ai刷新是否是视频推荐，视频推荐的did跟主流是分开的
    private val viewModelScope: CoroutineScope
) : MvvmBaseModel<AiRefreshBean, List<BaseViewModel>>(
    isPaging = true,
    cachePreferenceKey = "ai_refresh_" + mClassId,
    null,
    iBaseModelListener = iBaseModelListener,
    modelCoroutineScope = viewModelScope
) {
    /**
     * Set only after a non-cached page; while it is true, a following page whose last news item is
     * also in channel 98 yields an empty result.
     */
    private var reachedEnd = false // 是否已到达列表末尾
    private val channelId = "98" // 用于与新闻列表末条比对的频道ID

    override fun refresh() {
        reachedEnd = false
        super.refresh()
    }

    override fun onData(
        it: AiRefreshBean,
        isFromCache: Boolean,
    ) {
        // Only a first page that came from the network clears the stored ids; a cached first page
        // leaves them unchanged.
        if (currentPage == 1 && !isFromCache) {
            AiRefreshReadDidUtil.clearReadDids(isVideoRecommend)
        }
        val data = it.data
        // Missing or empty news yields an empty result, even when leader items are present.
        if (data?.news == null || data.news.isEmpty()) {
            notifyResultToListeners(it, ArrayList(), isCache = isFromCache)
            return
        }
        // 已到末尾且末条新闻属于该频道时，直接返回空数据
        if (reachedEnd && channelId.equals(data.news[data.news.size - 1].channelId, ignoreCase = true)) {
            notifyResultToListeners(it, ArrayList(), isCache = isFromCache)
            return
        }

        // Items for which the converter returns null are dropped, and leader items are appended
        // after all news items.
        val newsList = mutableListOf<BaseViewModel>()
        data.news?.forEach {
            XhnRmtNewsListConverterUtil.createViewModel(
                item = it,
                classId = mClassId
            )?.let { baseViewModel ->
                baseViewModel.router = XhnRmtNewsListConverterUtil.createRouter(it)
                newsList.add(baseViewModel)
            }
        }
        data.leader?.let {
            val list =
                XhnRmtNewsListConverterUtil.createLeaderList(it)
            list?.let {
                if (it.isNotEmpty()) {
                    newsList.addAll(list)
                }
            }
        }

        // Ids are stored before listeners are notified and only from network data, so the next
        // loadData call for a later page sends exactly these ids.
        if (!isFromCache) {
            AiRefreshReadDidUtil.setLastPageDids(newsList, isVideoRecommend)
        }
        notifyResultToListeners(it, newsList, isCache = isFromCache)
        // 非缓存数据：末条新闻属于该频道且 leader 为空列表时，标记 reachedEnd
        if (!isFromCache) {
            // The !! operators are safe to reach only because the empty-news check above has
            // already returned, so news has at least one item here. A last item with channelId
            // "98" and leader [] sets the flag to true; a null or non-empty leader sets it to
            // false.
            reachedEnd = channelId.equals(
                data!!.news!![data.news!!.size - 1].channelId,
                ignoreCase = true,
            ) && (data.leader?.isEmpty() == true)
        }
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {

        // If no default district code exists, city!! below throws before any request is made.
        val city = ChangeCityColumnLiveData.getDefaultDistrictCode()

        val id = if (currentPage == 1) {
            // 第一页：取用于网络请求的已读id
            AiRefreshReadDidUtil.getReadDidsForNetwork(isVideoRecommend)
        } else {
            // 后续页：取上一页保存的id
            AiRefreshReadDidUtil.getLastPageDids(isVideoRecommend)
        }
        val response = XhnRmtApi.createService(NewsListModuleXhnRmtApiInterface::class.java)
            .getAiRefresh(
                udid = Tools.getDeviceId(),
                adviceid = city!!,
                readid = id,
                page = currentPage.toString(),
                classId = mClassId,
            )
        // A null response does nothing, so neither onData nor loadFail runs; successful results
        // are always passed to onData as non-cached.
        when (response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
            null -> {}
        }
    }
}
