/*
 * Loads one page of a video collection for the tid and collection_id given to the constructor, and
 * reports it to the listener. loadData calls getCollection with the current page. A success goes
 * to onData with isFromCache false, and every error kind goes to loadFail. onData hands the
 * listener the raw response together with a list that holds that response, or an empty list when
 * the response is null.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtCollectionVideoData
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class VideoCollectionModelForXhnRmt
internal constructor(private val iBaseModelListener: IBaseModelListener<List<XhnRmtCollectionVideoData>>,
                     val tid:String,
                     val collection_id:String
) : MvvmBaseModel<XhnRmtCollectionVideoData, List<XhnRmtCollectionVideoData>>(
    true,
    null,
    null,
    iBaseModelListener = iBaseModelListener
) {
    var statusText: String = ""

    // t may be null here because loadData casts a possibly null body, so every access below is
    // guarded with ?.let.
    override fun onData(t: XhnRmtCollectionVideoData?, isFromCache: Boolean) {
        val mutableList = mutableListOf<BaseViewModel>()
        t?.let {
            it.data?.let { videoCollection ->

                videoCollection.news?.data?.let { newsData ->
                    newsData.forEach { newsItemBean ->
                        var newsViewModel =
                            newsItemBean.newsId?.let { id ->
                                XhnRmtNewsListConverterUtil.createViewModel(
                                    newsItemBean,
                                    id
                                )
                            }?.also {
                                // An item without a newsId makes the let yield null, so no view
                                // model is built for it and no router is set.
                                it.router = XhnRmtNewsListConverterUtil.createRouter(newsItemBean)
                            }

                        newsViewModel?.also {
                            mutableList.add(it)
                        }
                    }
                }
            }
        }

        // The list holds at most one element: the whole response when t is non-null, otherwise
        // nothing.
        var noApiCollectionVideo = mutableListOf<XhnRmtCollectionVideoData>().apply {
            t?.also {
                add(it)
            }
        }
        // t is passed as the raw data next to the wrapped list, so the listener gets the same
        // object twice.
        notifyResultToListeners(t, noApiCollectionVideo, isFromCache)

    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Such a tid returns before any request, so neither notifyResultToListeners nor loadFail
        // runs for it.
        if(BaseRouter.isMediaId(tid)){
            return
        }

        val result = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java)
            .getCollection(
                appid = ComposeBaseApplication.instance!!.channelName,
                tid = tid,
                collection_id = collection_id,
                page = currentPage.toString())

        when(result){
            is NetworkResponse.ApiError -> {
                // For an API error, the listener gets the body's string form rather than an
                // exception message.
                loadFail(result.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }
            is NetworkResponse.Success<*> -> {
                // The cast is to the nullable type, so a null body reaches onData and produces an
                // empty list.
                onData(result.body as XhnRmtCollectionVideoData?, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
        }
    }
}
