/*
 * Keeps the banner list for one classId in step between the cached News_ad table and the network.
 * queryBanners reads the cached rows for classId, starts a fetch through CommonApi, and returns
 * the cached rows at once, wrapped as view models. When the fetch returns items, syncNewsAds turns
 * them into News_ad rows and rewrites the cached table. toViewModels then wraps the result for the
 * callback. Every request path ends with onFinish, which comes after onSuccess or onFailure when
 * either is called.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.models

import android.text.Spannable
import android.text.TextUtils
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.utils.MathUtil
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import com.evnedor.wxhn.newslist.home.views.banner.models.CommonApi
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel
import com.google.gson.Gson

class NewsBannerModel : BaseModel {
    private var classId: String = ""
    private var from: String = ""
    /**
     * queryBanners reads this on every path, so the model must be built with a constructor that
     * sets it.
     */
    private lateinit var mCallbackInterface: BaseCallbackInterface<Any>

    constructor():super(){

    }

    constructor(classId : String, mCallbackInterface: BaseCallbackInterface<Any>):this(){
        this.classId = classId
        this.mCallbackInterface = mCallbackInterface

    }
    constructor(classId : String?, from : String?, mCallbackInterface: BaseCallbackInterface<Any>):this(){
        // A null classId or from becomes an empty string, and an empty classId makes queryBanners
        // stop before any fetch.
        this.classId = classId ?: ""
        this.from = from ?: ""
        this.mCallbackInterface = mCallbackInterface

    }

    companion object {
        private fun createBannerViewModel(list: ArrayList<News_ad>): BannerViewModel {
            val viewModel = BannerViewModel()
            // The banner gets the rows twice: as a JSON string and as the list itself.
            viewModel.newsListString = GsonUtils.toJson(list)
            viewModel.newsAds = list
            return viewModel
        }

        fun syncNewsAds(
            dataList: List<NewsListBean.NewsItem>,
            classId: String
        ): ArrayList<News_ad> {
            val newsAds = ArrayList<News_ad>()
            val mNewsAdDao = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getCachedDao(News_ad::class.java)
            // These are the stored rows for this class, which are compared with the new rows by
            // index further down.
            val originAds = mNewsAdDao.queryForEq("classId", classId)
            for (item in dataList) {
                val newsAd = News_ad()
                item.tId?.let { newsAd.tid = it }
                newsAd.ImgUrl = item.ypic
                // The source of adID depends on this flag: iD when the flag is set, tId otherwise.
                // In both cases the value is copied only if it is numeric, so a non-numeric id
                // leaves adID at the News_ad default.
                if(BaseApplication.sIsXinhunan) {
                    if(MathUtil.isNumeric(item.iD)) {
                        newsAd.adID = item.iD
                    }
                }else if(MathUtil.isNumeric(item.tId)){
                    newsAd.adID = item.tId
                }
                newsAd.classid = classId
                newsAd.ADName = item.title

                //显示tag样式
                if (!TextUtils.isEmpty(item.title_tag)) {
                    // The span covers only the tag, and the title is appended after it. For
                    // example, tag "Hot" and title "Rain" give "HotRain" with the span on indexes
                    // 0 to 3.
                    newsAd.styledText.apply {
                        append(item.title_tag)
                        setSpan(
                            RoundedBackgroundSpan(item.title_tag_color, item.title_tag_bgcolor),
                            0,
                            item.title_tag.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                //显示title
                if (!TextUtils.isEmpty(item.title)) {
                    newsAd.styledText.append(item.title)
                }
                newsAd.LinkUrl = item.url
                newsAd.ADType = item.isAtlas.toString()
                newsAd.reply = item.reply.toString()

                item.title_tag?.let { newsAd.tag = it }
                newsAd.from = item.from
                newsAd.live = Gson().toJson(item.live)
                newsAd.publishTime = item.publishTime
                newsAd.classCn = item.classCn
                newsAd.Statusdirect = item.statusdirect
                // A present, non-null video is parsed by way of JSON. Only a non-empty miniUrl
                // sets miniUrl and replaces ImgUrl with the video cover.
                item.video?.takeIf { !it.isJsonNull }?.let {
                    var videoPackage : VideoPackage = VideoPackage.parser(GsonUtils.toJson(item.video))
                    if(!TextUtils.isEmpty(videoPackage.miniUrl)) {
                        newsAd.miniUrl = videoPackage.miniUrl
                        newsAd.ImgUrl = videoPackage.cover
                    }
                }

                newsAds.add(newsAd)
            }
            // 数量不同则重建，相同则逐条比较并更新
            if (originAds.size != newsAds.size) {
                mNewsAdDao.delete(originAds)
                for (i in 0 until newsAds.size) {
                    mNewsAdDao.create(newsAds[i])
                }
            } else {
                for (i in 0 until originAds.size) {
                    if (originAds[i] != newsAds[i]) {
                        // Copying the stored id makes update rewrite the existing row. For
                        // example, with 4 stored and 4 fetched rows where only index 2 differs,
                        // only that one row is written. Rows are matched by position, so a
                        // reordered list updates every moved index.
                        newsAds[i].id = originAds[i].id
                        mNewsAdDao.update(newsAds[i])
                    }
                }
            }
            return newsAds
        }

        fun toViewModels(newsLists: ArrayList<News_ad>): ArrayList<BaseViewModel> {
            val viewModelList = ArrayList<BaseViewModel>()
            // An empty list gives no view models. Otherwise the result is exactly one banner view
            // model that holds all the rows.
            if (0 < newsLists.size) {
                viewModelList.add(createBannerViewModel(newsLists))
            }
            return viewModelList
        }
    }

    fun queryBanners(vararg robot: Boolean):ArrayList<BaseViewModel> {
        // An empty or "0" classId calls onFinish without onSuccess and returns an empty list, with
        // no database read and no fetch.
        if (TextUtils.isEmpty(classId) || classId == "0") {
            mCallbackInterface.onFinish()
            return ArrayList()
        }
        var isBot = false//传参则取第一个值，不传为false
        if(robot.isNotEmpty()) {
            isBot = robot[0]
        }
        // 显示的viewmodels
        val dbNewsList: ArrayList<News_ad> = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getCachedDao(News_ad::class.java)
            .queryForEq("classId", classId) as ArrayList<News_ad>
        // The fetched result arrives later through this observer. The caller first shows the
        // cached list returned at the end.
        CommonApi.fetchNewsList(
            classId,
            from,
            object : MvvmNetworkObserver<NewsListBean> {
                override fun onData(value: NewsListBean, isEmpty: Boolean) {
                    val caches: List<NewsListBean.NewsItem>? =
                        if (BaseApplication.sIsXinhunan) value.data.value else value.data.data
                    // A null or empty fetch reports an empty list and leaves the cached rows
                    // untouched.
                    if (caches == null || caches.size <= 0) {
                        mCallbackInterface.onSuccess(ArrayList<BaseViewModel>())
                    } else {
                        mCallbackInterface.onSuccess(toViewModels(syncNewsAds(caches, classId)))
                    }
                    mCallbackInterface.onFinish()
                }

                override fun onError(e: ResponseThrowable) {
                    // The error is wrapped in a BaseBean with both codes set to 0 and the
                    // throwable's message.
                    mCallbackInterface.onFailure(BaseBean(0, 0, e.message))
                    mCallbackInterface.onFinish()
                }
            }, isBot)

        // This is the cached state from before the fetch, which is empty when nothing is stored
        // for this classId.
        return toViewModels(dbNewsList)
    }
}
