/*
 * Keeps banner ads for one classId in the local News_ad table and turns them into a single
 * BannerViewModel. loadBannerViewModels reads the cached rows, starts CommonApi.fetchNewsList with
 * its own callback, and returns the cached view models at once. When the fetch delivers items,
 * saveNewsAds rebuilds the rows and syncs the table, and toViewModels wraps the result for
 * mCallbackInterface. classId and apiTag must be set before loading, and mCallbackInterface must
 * be set before the callback fires.
 */
package com.evnedor.wxhn.newslist.home.views.banner.models

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.utils.MathUtil
import cn.com.elrotor.mobile.common.utils.TagUtil
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel
import com.google.gson.Gson
import com.j256.ormlite.dao.RuntimeExceptionDao

/**
 * 说明：轮播图的Model类，负责请求网络和拼装成本地的数据
 */
class NewsBannerModel {
    var classId: String = ""
    var apiTag: String = ""
    /**
     * Set only by the two-argument constructor; if the no-argument constructor is used and nothing
     * assigns it, the network callback throws when it reads it.
     */
    lateinit var mCallbackInterface: MvvmNetworkObserver<Any>

    companion object {
        /**
         * 将新闻条目转换为轮播数据并同步到数据库
         */
        fun saveNewsAds(dataList: List<NewsListBean.NewsItem>, classId: String): ArrayList<News_ad> {
            val newAds = ArrayList<News_ad>()
            var newsAd: News_ad
            val dbHelper = NewsDBHelper.getInstance(ComposeBaseApplication.instance)
            val dao: RuntimeExceptionDao<News_ad, Int> =
                dbHelper.getCachedDao(News_ad::class.java)
            val cacheList = dao.queryForEq("classId", classId)
            for (index in dataList.indices) {
                newsAd = News_ad()
                // 存储NewsList格式的文本
                newsAd.newsListString = GsonUtils.toJson(
                    News_list.parseNewsItem(
                        News_list(),
                        dataList[index],
                        classId,
                        false
                    )
                )

                val tid = dataList[index].tId
                if (tid != null) {
                    newsAd.tid = tid
                }
                newsAd.ImgUrl = dataList[index].ypic
                // adID comes from iD on the channel-nine build and from tId otherwise, and only
                // when that value is numeric; otherwise adID keeps whatever News_ad holds by
                // default.
                if (ComposeBaseApplication.isChannelNine) {
                    if (MathUtil.isNumeric(dataList[index].iD)) {
                        newsAd.adID = dataList[index].iD
                    }
                } else {
                    if (MathUtil.isNumeric(tid)) {
                        newsAd.adID = dataList[index].tId
                    }
                }
                newsAd.classid = classId
                newsAd.ADName = dataList[index].title
                newsAd.styledText = TagUtil.buildTagSpannable(dataList[index].title_tag, newsAd.ADName, dataList[index].title_tag_color, dataList[index].title_tag_bgcolor)
                newsAd.LinkUrl = dataList[index].url
                newsAd.ADType = dataList[index].isAtlas.toString()
                newsAd.reply = dataList[index].reply.toString()
                val title_tag = dataList[index].title_tag
                if (title_tag != null) {
                    newsAd.tag = title_tag
                }
                newsAd.from = dataList[index].from
                newsAd.live = Gson().toJson(dataList[index].live)
                newsAd.publishTime = dataList[index].publishTime
                newsAd.classCn = dataList[index].classCn
                newsAd.Statusdirect = dataList[index].statusdirect

                //视频播放的地址
                if (dataList[index].video != null && !dataList[index].video.isJsonNull) {
                    val pv = VideoPackage.parser(GsonUtils.toJson(dataList[index].video)!!)
                    if (!TextUtils.isEmpty(pv.miniUrl)) {
                        newsAd.miniUrl = pv.miniUrl
                        newsAd.ImgUrl = pv.cover
                    }
                }
                newAds.add(newsAd)
            }
            if (cacheList.size != newAds.size) {
                dao.delete(cacheList) //旧的删除
                for (i in newAds.indices) {
                    dao.create(newAds[i]) //创建新的
                }
            } else //个数相同，判断内容
            {
                for (i in cacheList.indices) {
                    // Matching is by index, so the same ads in a new order count as changes and
                    // are rewritten.
                    if (!cacheList[i].isSameAs(newAds[i])) {
                        newAds[i].id = cacheList[i].id
                        dao.update(newAds[i])
                    }
                }
            }
            return newAds
        }

        // Returns an empty list when there are no ads; otherwise returns a one-element list whose
        // single BannerViewModel holds all the ads.
        fun toViewModels(newsLists: ArrayList<News_ad>): ArrayList<BaseViewModel> {
            val viewModels = ArrayList<BaseViewModel>()
            if (newsLists.size > 0) {
                viewModels.add(createBannerViewModel(newsLists))
            }
            return viewModels
        }

        fun createBannerViewModel(list: ArrayList<News_ad>): BannerViewModel {
            val bannerViewModel = BannerViewModel()
            bannerViewModel.newsListString = GsonUtils.toJson(list)
            bannerViewModel.data = list
            return bannerViewModel
        }
    }

    constructor()

    constructor(classId: String, mCallbackInterface: MvvmNetworkObserver<Any>) : this() {
        this.classId = classId
        this.mCallbackInterface = mCallbackInterface
    }

    /**
     * Only robot[0] is read, as the isFromCache flag passed to the fetch, and it defaults to
     * false; an empty or "0" classId returns an empty list without fetching or calling back.
     */
    fun loadBannerViewModels(vararg robot: Boolean): ArrayList<BaseViewModel> {
        if (TextUtils.isEmpty(classId) || classId == "0") {
            return ArrayList()
        }
        val isFromCache = if (robot.isNotEmpty()) robot[0] else false
        val dbHelper = NewsDBHelper.getInstance(ComposeBaseApplication.instance)
        val dao: RuntimeExceptionDao<News_ad, Int> =
            dbHelper.getCachedDao(News_ad::class.java)
        val cachedAds = dao.queryForEq("classId", classId) as ArrayList<News_ad>

        val callback = object : MvvmNetworkObserver<NewsListBean> {
            override fun onError(error: ResponseThrowable?) {
                this@NewsBannerModel.mCallbackInterface.onError(error)
            }

            override fun onData(value: NewsListBean, isFromCache: Boolean) {
                val items = if (ComposeBaseApplication.isChannelNine) {
                    value.data.value
                } else {
                    value.data.data
                }
                // Null or empty items still produce a callback with an empty list; the delivered
                // isFromCache is ignored and false is always forwarded.
                if (items != null && items.size > 0) {
                    this@NewsBannerModel.mCallbackInterface.onData(toViewModels(saveNewsAds(items, classId)), false)
                } else {
                    this@NewsBannerModel.mCallbackInterface.onData(arrayListOf<BaseViewModel>(), false)
                }
            }
        }

        CommonApi.fetchNewsList(classId, apiTag, callback, isFromCache)
        // 先返回数据库中缓存的数据，网络数据通过回调返回
        return toViewModels(cachedAds)
    }

}
