/*
 * Loads the news list for one column id, turns its items into banner ad records and hands
 * listeners a single BannerViewModel. loadData picks one of two endpoints by a boolean resource
 * and subscribes through BaseObserver with this model. onData then selects the item list by the
 * channel-nine flag and runs toBannerViewModels with a position of 11 or -1, depending on the app
 * id string. The base model gets a cache key built from the class id, the robot flag and the
 * source, so each combination is kept apart.
 */
package com.evnedor.wxhn.newslist.home.views.banner.models

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.utils.MathUtil
import cn.com.elrotor.mobile.common.utils.TagUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.api.XhnCloudNewsListApiInterface
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel
import cn.com.elrotor.mobile.common.R as CommonR

class BannerModel : MvvmBaseModel<NewsListBean, List<BaseViewModel>> {
    private val classId: String
    /**
     * The key is built before classId is normalized, so a null classId appears as "null" in it.
     * For classId "12", no robot flag and from "home", the key is
     * banner_view_model_pref_key_12_classIds:false_from:home.
     */
    constructor(
        iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
        classId: String?,
        from: String?,
        vararg robot: Boolean
    ) : super(
        true,
        PREF_KEY_PREFIX  + classId + "_classIds:" + (if (robot.isNotEmpty()&&robot[0]) true else false) + "_from:" + from,
        null,
        iBaseModelListener = iBaseModelListener
    ){
        // An empty vararg leaves isRobot false, and only the first value is read.
        if (robot.isNotEmpty()) {
            isRobot = robot[0]
        }
        this.classId = classId ?: ""
        this.from = from ?: ""
    }
    private var isRobot = false
    private val from: String
    /**
     * When the list maps to nothing, viewModels is null and that null is still passed to
     * notifyResultToListeners.
     */
    override fun onData(value: NewsListBean, isFromCache: Boolean) {
        val viewModels = if (ComposeBaseApplication.isChannelNine){
            toBannerViewModels(
                value.data.value,
                classId,
                if (ComposeBaseApplication.instance!!.resources.getString(CommonR.string.appid).equals("122", ignoreCase = true)) 11 else -1
            )
        }else{
            toBannerViewModels(
                value.data.data,
                classId,
                if (ComposeBaseApplication.instance!!.resources.getString(CommonR.string.appid).equals("122", ignoreCase = true)) 11 else -1
            )
        }
        notifyResultToListeners(value, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // An empty or "0" class id makes no request and notifies no listener.
        if (TextUtils.isEmpty(classId) || "0" == classId) {
            return
        }
        val ResIDStr = ComposeBaseApplication.instance!!.resources.getString(CommonR.string.appid)
        // The ordering value comes from the local database for this class id and is sent with
        // either request.
        val orderByLbo = NewsDBHelper.getOrderByLbo(classId)
        // The isBenShiPin flag chooses getBspList; otherwise getNewsList is called with the same
        // three arguments. The !! throws if the service returns null.
        if (ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isBenShiPin)) {
            ApixhncloudApi.createService6(
                XhnCloudNewsListApiInterface::class.java
            )
                .getBspList(ResIDStr, classId, orderByLbo)!!
                .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
        } else {
            ApixhncloudApi.createService6(
                XhnCloudNewsListApiInterface::class.java
            )
                .getNewsList(ResIDStr, classId, orderByLbo)!!
                .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
        }
    }

    companion object {
        const val PREF_KEY_PREFIX: String = "banner_view_model_pref_key_"

        /**
         * Returns a one-element list with a single BannerViewModel holding every mapped record, or
         * null when dataList is empty. For example, 3 items give one view model whose data has 3
         * News_ad entries and whose router position is bannerRatio.
         */
        @JvmStatic
        fun toBannerViewModels(
            dataList: List<NewsListBean.NewsItem>,
            classId: String?,
            bannerRatio: Int
        ): List<BaseViewModel>? {
            val news_ads: ArrayList<News_ad> = ArrayList<News_ad>()
            var news_ad: News_ad
            for (i in dataList.indices) {
                news_ad = News_ad()
                // Each record carries the full item, parsed into a News_list and serialized to
                // JSON, alongside the flat fields copied below.
                news_ad.newsListString = (GsonUtils.toJson(
                        News_list.parseNewsItem(
                                News_list(),
                                dataList[i],
                                classId,
                                false
                        )
                ))
                if (dataList[i].tId != null) {
                    news_ad.tid =(dataList[i].tId)
                }
                news_ad.ImgUrl =(dataList[i].ypic)
                if (ComposeBaseApplication.isChannelNine){
                    // The ad id is copied only when it is numeric: iD when isChannelNine is set,
                    // tId otherwise. A non-numeric id leaves adID at its default.
                    if (MathUtil.isNumeric(dataList[i].iD)) {
                        news_ad.adID = (dataList[i].iD)
                    }
                }else{
                    if (MathUtil.isNumeric(dataList[i].tId)) {
                        news_ad.adID = (dataList[i].tId)
                    }
                }

                news_ad.ypic =  (dataList[i].ypic)
                news_ad.classid =  (classId)
                news_ad.ADName =  (dataList[i].title)
                news_ad.LinkUrl =  (dataList[i].url)
                // Appending "" converts the flag and the reply count to strings.
                news_ad.ADType =  (dataList[i].isAtlas.toString() + "")
                news_ad.reply =  (dataList[i].reply.toString() + "")
                news_ad.styledText =  (
                        TagUtil.buildTagSpannable(
                                dataList[i].title_tag,
                                dataList[i].title,
                                dataList[i].title_tag_color,
                                dataList[i].title_tag_bgcolor
                        )
                )
                /**
                 * 扩展字段
                 */

                if (dataList[i].title_tag != null) {
                    news_ad.tag =  (dataList[i].title_tag)
                }
                news_ad.from =  (dataList[i].from)
                news_ad.live = GsonUtils.toJson(dataList[i].live)
                /**
                 * 发布时间
                 */
                news_ad.publishTime = (dataList[i].publishTime)
                news_ad.classCn = dataList[i].classCn

                news_ad.Statusdirect = dataList[i].statusdirect

                // A present, non-JSON-null video is round-tripped through JSON into a
                // VideoPackage. Only a non-empty miniUrl switches ImgUrl from ypic to the video
                // cover.
                if (dataList[i].video != null && !dataList[i].video.isJsonNull ) {
                    val video = GsonUtils.toJson(dataList[i].video)
                    val videoPackage = VideoPackage.parser(video!!)
                    if (!TextUtils.isEmpty(videoPackage.miniUrl)) {
                        news_ad.miniUrl = ( videoPackage.miniUrl )
                        news_ad.ImgUrl = ( videoPackage.cover )
                    }
                }

                // Passes the title tag, its two colors, the fixed value 9 and the title to TagUtil
                // to set the tag fields on the record.
                TagUtil.applyTagToViewModel(news_ad, dataList[i].title_tag, dataList[i].title_tag_color, dataList[i].title_tag_bgcolor, 9, dataList[i].title)


                news_ads.add(news_ad)
            }
            if (news_ads.size > 0) {
                val bannerViewModel: BannerViewModel = BannerViewModel()
                bannerViewModel.data = (news_ads)
                bannerViewModel.router = BaseRouter()
                bannerViewModel.router.position = bannerRatio
                return listOf(bannerViewModel)
            }
            return null
        }
    }
}
