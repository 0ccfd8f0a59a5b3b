/*
 * Loads banner ads for one class id. loadBanners returns view models built from the rows cached in
 * the local News_ad table, and also starts CommonApi.a for fresh items, whose observer reports
 * through callbackInterface. Fresh items go through saveNewsAds, which converts them to News_ad
 * rows and writes them back to the table. createViewModels then wraps any non-empty row list into
 * a single BannerViewModel. The caller therefore gets cached data as the return value and network
 * data, failures and the finish signal through the callback.
 */
package cn.com.elrotor.mobile.common.model

import android.text.TextUtils

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.api.CommonApi
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.utils.MathUtil
import cn.com.elrotor.mobile.common.views.banner.BannerViewModel
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver

import com.google.gson.Gson

import java.util.ArrayList

class NewsBannerModel : BaseModel {
    /**
     * Set only by the two constructors that take arguments. loadBanners needs it, so an instance
     * built with the no-argument constructor cannot load.
     */
    private lateinit var callbackInterface: BaseCallbackInterface<Any>
    private var classId: String = ""
    private var from: String = ""

    constructor() : super()

    constructor(classId: String, callbackInterface: BaseCallbackInterface<Any>) : this() {
        this.classId = classId
        this.callbackInterface = callbackInterface
    }

    /**
     * A null classId or from becomes an empty string, so an absent classId makes loadBanners stop
     * at its empty check.
     */
    constructor(classId: String?, from: String?, callbackInterface: BaseCallbackInterface<Any>) : this() {
        this.classId = classId ?: ""
        this.from = from ?: ""
        this.callbackInterface = callbackInterface
    }

    /**
     * Only the first robot value is read, and it is passed to CommonApi.a as the last argument;
     * with no argument it is false.
     */
    fun loadBanners(vararg robot: Boolean): ArrayList<BaseViewModel> {
        // An empty or "0" classId means there is no banner: the callback gets onFinish without
        // onSuccess, the caller gets an empty list, and neither the database nor the network is
        // touched.
        if (TextUtils.isEmpty(this.classId) || "0".equals(this.classId)) {
            callbackInterface.onFinish()
            return ArrayList()
        }
        var isForceNetwork = false
        if (robot.isNotEmpty()) {
            isForceNetwork = robot[0]
        }
        // The cache is queried before the request is started. The cast assumes the DAO returns an
        // ArrayList.
        val newsLists: ArrayList<News_ad> = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getDBDao(News_ad::class.java).queryForEq("classId", classId) as ArrayList<News_ad>
        CommonApi.a(classId, from, object : NetworkObserver<NewsListBean>(this) {
            override fun onSuccess(newsListBean: NewsListBean) {
                // The item list sits in data.value when BaseApplication.sIsXinhunan is set and in
                // data.data otherwise; either one may be null.
                val dataList: List<NewsListBean.NewsItem>?
                if (BaseApplication.sIsXinhunan) {
                    dataList = newsListBean.data.value
                } else {
                    dataList = newsListBean.data.data
                }
                // A non-empty result replaces the cached rows and is reported as a one-element
                // view model list. A null or empty result is reported as an empty list and leaves
                // the table unchanged.
                if (dataList != null && dataList.size > 0) {
                    callbackInterface.onSuccess(createViewModels(saveNewsAds(dataList, classId)))
                } else {
                    callbackInterface.onSuccess(ArrayList<BaseViewModel>())
                }
            }

            // Error beans are passed to onFailure unchanged.
            override fun onBeanResult(baseBean: BaseBean) {
                callbackInterface.onFailure(baseBean)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        }, isForceNetwork)
        // This list is empty when nothing is cached yet; the caller then has only the later
        // onSuccess.
        return createViewModels(newsLists)
    }


    companion object {

        /**
         * Stores the rows as JSON in newsListString and also passes the list itself to a.
         */
        private fun createBannerViewModel(newsListString: ArrayList<News_ad>): BannerViewModel {
            val bannerViewModel = BannerViewModel()
            bannerViewModel.newsListString = GsonUtils.toJson(newsListString)
            bannerViewModel.a(newsListString)
            return bannerViewModel
        }

        /**
         * 保存Ad数据
         */
        fun saveNewsAds(dataList: List<NewsListBean.NewsItem>, typeId: String): ArrayList<News_ad> {
            // Builds one new News_ad per item in input order, syncs the table rows for typeId with
            // them, and returns the new objects.
            val news_ad_list = ArrayList<News_ad>()
            val adDao = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getDBDao(News_ad::class.java)
            // Existing rows are fetched before any write so they can be matched by position below.
            val ads = adDao.queryForEq("classId", typeId)
            for (newsItem in dataList) {
                val news_ad = News_ad()
                if (newsItem.tId != null && MathUtil.isNumeric(newsItem.tId)) {
                    // Integer.valueOf throws NumberFormatException on a non-numeric tId, so like the
                    // adID below it is guarded by MathUtil.isNumeric.
                    news_ad.tid = Integer.valueOf(newsItem.tId)
                }
                news_ad.ImgUrl = newsItem.ypic
                // The ad id follows the same flag as loadBanners: iD under sIsXinhunan, tId
                // otherwise. A non-numeric value leaves adID unset.
                if (BaseApplication.sIsXinhunan) {
                    if (MathUtil.isNumeric(newsItem.iD))
                        news_ad.adID = Integer.valueOf(newsItem.iD)
                } else {
                    if (MathUtil.isNumeric(newsItem.tId))
                        news_ad.adID = Integer.valueOf(newsItem.tId)
                }
                news_ad.classid = typeId
                news_ad.ADName = newsItem.title
                news_ad.LinkUrl = newsItem.url
                // isAtlas and reply are stored as strings; BannerViewAdapter later parses ADType
                // back with Integer.valueOf.
                news_ad.ADType = newsItem.isAtlas.toString()
                news_ad.reply = newsItem.reply.toString()
                if (newsItem.biaoqian != null) {
                    news_ad.tag = newsItem.biaoqian
                }
                news_ad.from = newsItem.from
                // live is kept in its Gson JSON form.
                news_ad.live = Gson().toJson(newsItem.live)
                news_ad.publishTime = newsItem.publishTime
                news_ad.classCn = newsItem.classCn
                news_ad_list.add(news_ad)
            }

            // Example: with 3 cached rows and 5 new items, all 3 are deleted and 5 are created.
            // With 5 and 5, row i is written only when it is not equal to new item i.
            if (ads.size != news_ad_list.size) { //整个全部替换
                adDao.delete(ads)
                for (i in news_ad_list.indices) {
                    adDao.create(news_ad_list[i])
                }
            } else {// 逐条的替换
                for (i in ads.indices) {
                    if (ads[i] != news_ad_list[i]) {
                        // Copying the stored id makes update write to the row already at position
                        // i.
                        news_ad_list[i].id = ads[i].id
                        adDao.update(news_ad_list[i])
                    }
                }
            }
            return news_ad_list
        }

        /**
         * All rows go into one BannerViewModel, not one per row. An empty input gives an empty
         * list, the same value loadBanners returns when there is no banner.
         */
        fun createViewModels(newsLists: ArrayList<News_ad>): ArrayList<BaseViewModel> {
            var viewModels = ArrayList<BaseViewModel>()
            if (newsLists.size > 0) {
                viewModels.add(createBannerViewModel(newsLists))
            }
            return viewModels
        }
    }
}
