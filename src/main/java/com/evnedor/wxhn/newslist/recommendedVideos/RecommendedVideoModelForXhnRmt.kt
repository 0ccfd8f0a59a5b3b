/*
 * Loads one page of recommended videos and turns the reply into a single RecommendedVideoData
 * entry whose items are view models with routers attached. loadData picks the endpoint by whether
 * mNewsId is a media id. It then awaits a NetworkResponse and dispatches it itself. Success goes
 * to onData with isFromCache false, and every other outcome goes to loadFail. onData hands a
 * one-element list to notifyResultToListeners. onError also reports through loadFail.
 */
package com.evnedor.wxhn.newslist.recommendedVideos

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

/**
 * 根据参数来判断 加载哪个Api
 */
class RecommendedVideoModelForXhnRmt(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    var mNewsId: String,
    val mClassId: String,
) :
    MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(
        true, null, null, iBaseModelListener = iBaseModelListener
    ) {
    var lastTime: String = ""

    override fun onData(result: XhnRmtNewsListBean?, isFromCache: Boolean) {
        // 通长推荐 视频的API 会返回一个视频列表
        val list: MutableList<RecommendedVideoData> = ArrayList()
        // When result is null, the entry keeps its defaults except items, which becomes an empty
        // list.
        var data = RecommendedVideoData()
        // newsItem, baseModel and title are set only when data.news is present, and title then
        // comes from share_desc.
        result?.data?.news?.run {
            data.newsItem = this
            // A null view model from createViewModel leaves baseModel null and skips createRouter.
            data.baseModel = XhnRmtNewsListConverterUtil.createViewModel(this, mNewsId)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(this@run)
            }

            data.title = result.data?.share_desc
        }
        // Builds items in the order of data.data, adding only the elements for which
        // createViewModel returns non-null, each with its router set. For example, three elements
        // where the middle one yields null give two items.
        data.items = mutableListOf<BaseViewModel>().apply {
            result?.data?.data?.forEach {
                XhnRmtNewsListConverterUtil.createViewModel(it, mNewsId)?.apply {
                    router = XhnRmtNewsListConverterUtil.createRouter(it)
                }?.let { model -> add(model) }
            }
        }
        // Listeners always get exactly one entry, whatever the reply holds.
        list.add(data)
        notifyResultToListeners(result, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * A news id uses getVideoListNewByClass with mNewsId as given. A media id uses getVideoList
     * with the id taken out by getNewsIdFromString. Both send the channel name, mClassId and
     * currentPage as a string.
     */
    override suspend fun loadData() {
        // 根据参数来判断
        val result = if (!BaseRouter.isMediaId(mNewsId)) {
            // 通过稿件id 加载视频列表
            XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface::class.java).getVideoListNewByClass(
                ComposeBaseApplication.instance!!.channelName,
                mNewsId,
                mClassId,
                currentPage.toString()
            )
        } else {
            // 通过媒体Id 加载视频列表
            ZimeitiHaoInterfaceInstance
                .createInterface().getVideoList(
                    ComposeBaseApplication.instance!!.channelName,
                    BaseRouter.getNewsIdFromString(mNewsId),
                    mClassId,
                    currentPage.toString()
                )
        }
        when (result) {
            is NetworkResponse.Success -> {
                // A success is passed on directly as fresh data, not cached data, with the body
                // cast to XhnRmtNewsListBean.
                onData(result.body as XhnRmtNewsListBean, false)
            }
            is NetworkResponse.ApiError -> {
                // Passes the error body's string form, or null when there is no body.
                loadFail(result.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                // Network and unknown errors both report only the throwable's message.
                loadFail(result.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
        }
    }
}
