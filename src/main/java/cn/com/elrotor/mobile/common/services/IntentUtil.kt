/*
 * Turns a BaseRouter into one navigation or action. startRouter drops null input and hands off to
 * handleRouter, which chooses a target from the router's fields. When newsType is set, it alone
 * picks the branch; position is matched against fixed codes only when newsType is null. Targets
 * are reached through SPIInstance, VocServiceLoader or RxBus, and many branches also log an
 * analytics event through an IUmengAutoService loaded first. Video branches serialize a
 * BenVideoDetailParams to JSON, while gallery branches pack router fields into an Intent under
 * fixed extra keys.
 */
package cn.com.elrotor.mobile.common.services

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.rxbusevent.JumpXiangWenEvent
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.services.topic.ITopicService
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import kotlin.jvm.JvmStatic

/**
 * 跳转辅助类，存放跳转方法
 */
object IntentUtil {

    /**
     * 页面跳转
     *
     * @param context 上下文
     * @param router 跳转model , null 不跳转
     */
    @JvmStatic
    fun startRouter(context: Context?, router: BaseRouter?) {
        //不跳转
        if (context == null || router == null) return
        // handleRouter repeats the null check, so it can also be called directly.
        handleRouter(context, router)
    }

    /**
     * Returns silently on null input. Each router matches at most one branch, and a router that
     * matches none does nothing.
     */
    fun handleRouter(context: Context?, router: BaseRouter?) {
        // The analytics service is loaded before the null check and may be null, which is why
        // every onEvent and buildParams call goes through service?.
        val service = VocServiceLoader.load(IUmengAutoService::class.java)
        if (context == null || router == null) return
        // newsType takes priority over position. For example, a router with newsType NORMAL_NEWS
        // and position 33 opens news detail, not the 党报头版 column.
        if (router.newsType != null) {
            // 专题新闻
            if (router.newsType == NewsType.ZHUANTI) {
                // Logs the router's classId under the key topic_id. The service declared on the
                // next line shadows the analytics service only inside this branch.
                service?.onEvent("zhuanti_detail", service.buildParams(Pair("title",router.title) ,Pair("topic_id" , router.classId)))
                val service = SPIInstance.newsService
                service.openZhuanti(
                    router.newsId,
                    router.title,
                    router.summary,
                    router.timestamp,
                    router.sourceName
                )
            } else if (router.newsType == NewsType.TUJI) { //图集新闻
                // The event is logged before the gallery opens. Extras map subtitle to url,
                // summary to pic, author to absContent and viewType to zt.
                service?.onEvent("news_detail", service.buildParams(Pair("title",router.title) , Pair("news_id", router.newsId), Pair("class_id", router.classId)))
                val intent = Intent()
                intent.putExtra("title", router.title)
                intent.putExtra("ID", router.newsId)
                intent.putExtra("classid", router.classId)
                intent.putExtra("absContent", router.author)
                intent.putExtra("url", router.subtitle)
                intent.putExtra("pic", router.summary)
                intent.putExtra("zt", router.viewType)
                SPIInstance.newsService.openGallery(intent)
            } else if (router.newsType == NewsType.LIST_VIDEO ||
                    router.newsType == NewsType.SHORT_VIDEO ) { //视频列表 短视频
                // The plain detail player gets JSON built after isSingle and isFromNewsList are set.
                var Params = BenVideoDetailParams()
                Params.classId = router.classId
                Params.videoId = router.newsId
                val json: String =  GsonUtils.toJson(Params)
                // 聚合视频
                if (!TextUtils.isEmpty(router.collection_id)) {
                    // A non-empty collection_id sends the video to the compilation player with the
                    // collection fields filled in.
                    Params.videoId = router.newsId
                    Params.collectionId = router.collection_id
                    Params.collectionTitle = router.collection_title
                    Params.collectionUrl = router.collection_url
                    val json: String =  GsonUtils.toJson(Params)
                    SPIInstance.mediaService.startBenCompilationVideoActivity(json)
                } else {
                    // With no collection, the detail player is marked as reached from a news list
                    // and not as a single video.
                    Params.isSingle = false;
                    Params.isFromNewsList = true
                    SPIInstance.mediaService.startBenVideoDetailActivity(GsonUtils.toJson(Params))
                }
            } else if (router.newsType == NewsType.NORMAL_NEWS || //普通新闻
                router.newsType == NewsType.DETAIL_VIDEO || //详情视频
                router.newsType == NewsType.VOTE //投票新闻
            ) {
                // 友盟统计
                service?.onEvent("news_detail", service.buildParams(Pair("title",router.title) , Pair("news_id", router.newsId), Pair("class_id", router.classId)))
                // Normal, detail-video and vote news that carry a collection_id also go to the
                // compilation player. Null collection fields become empty strings here.
                if (!TextUtils.isEmpty(router.collection_id)) {
                    var Params = BenVideoDetailParams()
                    Params.classId = router.classId
                    Params.videoId = router.newsId
                    Params.collectionId = router.collection_id?: ""
                    Params.collectionTitle = router.collection_title?: ""
                    Params.collectionUrl = router.collection_url?: ""
                    val json: String =  GsonUtils.toJson(Params)
                    SPIInstance.mediaService.startBenCompilationVideoActivity(json)
                } else {
                    val service = SPIInstance.newsService
                    val routerId = router.newsId
                    val classId = router.classId
                    // A null contentId is sent as an empty string.
                    val contentId = router.contentId?:""
                    val categoryName = router.title
                    val viewType = router.viewType
                    val newsType = router.newsType
                    val isRecommended = router.isRecommended
                    service.openNewsDetail(
                        routerId,
                        classId,
                        contentId,
                        categoryName,
                        viewType,
                        newsType = newsType
                    )
                }
            } else if (router.newsType == NewsType.VIDEO_COLLECTION) {
                // 聚合视频列表
                if (!TextUtils.isEmpty(router.collection_id)) {
                    // Only with a collection_id. A VIDEO_COLLECTION router without one does
                    // nothing and logs no event.
                    var Params = BenVideoDetailParams()
                    Params.classId = router.classId
                    Params.videoId = router.newsId
                    Params.collectionId = router.collection_id
                    Params.collectionTitle = router.collection_title
                    Params.collectionUrl = router.collection_url
                    val json: String =  GsonUtils.toJson(Params)
                    SPIInstance.mediaService.startBenCompilationVideoActivity(json)
                }
            } else if (router.newsType == NewsType.ZHUANTI_QUICK) {
                // Opens the fast-zhuanti list whose id is router.newsId.
                val vocServiceLoader = VocServiceLoader.load(INewsListFragmentService::class.java)
                // The service returned by load is used without a null check.
                vocServiceLoader.openFastZhuanti(router.newsId,router.title)
            } else {
                // Any other newsType lands here. An id of exactly "-1" only adds the analytics
                // event, and the subtitle check below runs either way.
                if (!TextUtils.isEmpty(router.newsId) && "-1" == router.newsId) { //广告类型
                    // 友盟统计
                    service?.onEvent(
                        "news_detail", service.buildParams(
                            Pair("title", router.title),
                            Pair("news_id", router.newsId),
                            Pair("class_id", router.classId)
                        )
                    )
                }
                // Uses the application instance rather than the passed context.
                if (!TextUtils.isEmpty(router.subtitle)) {
                    SPIInstance.umengService.shareContent(
                            ComposeBaseApplication.instance,
                        router.subtitle,
                        router.title,
                        router.author,
                        router.summary
                    )
                }
            }
            // 点进文章用到的position判定
        } else if (router.position == 33) {
            // Position 33 opens a column with the fixed title 党报头版, keyed by classId as a string.
            SPIInstance.newsService.openColumnWithParams(
                true,
                "党报头版",
                router.classId.toString(),
                router.extraTitle
            )
        } else if (router.position == 1) {
            // Position 1 builds the same gallery extras as the TUJI branch, plus IsBigPic, BigPic
            // and serverFrom (sortOrder as text). The event is logged after opening.
            val intent = Intent()
            intent.putExtra("title", router.title)
            intent.putExtra("ID", router.newsId)
            intent.putExtra("classid", router.classId)
            intent.putExtra("absContent", router.author)
            intent.putExtra("url", router.subtitle)
            intent.putExtra("pic", router.summary)
            intent.putExtra("zt", router.viewType)
            intent.putExtra("IsBigPic", router.status)
            intent.putExtra("BigPic", router.extraData)
            intent.putExtra("serverFrom", router.sortOrder.toString())
            SPIInstance.newsService.openGallery(intent)
            service?.onEvent("news_detail", service.buildParams(Pair("title",router.title) , Pair("news_id", router.newsId), Pair("class_id", router.classId)))
        } else if (router.position == 2) {
            val newsService = SPIInstance.newsService
            // Position 2 passes sortOrder, status and extraData on top of the arguments the
            // ZHUANTI branch uses.
            newsService.openZhuanti(
                router.newsId,
                router.title,
                router.summary,
                router.timestamp,
                router.sourceName,
                router.sortOrder.toString(),
                router.status,
                router.extraData
            )
            service?.onEvent("zhuanti_detail", service.buildParams(Pair("title",router.title) ,Pair("topic_id" , router.classId)))
        } else if (router.position == 4) {
            // Position 4 opens recommended videos titled 推荐视频, with sortOrder converted to text.
            val liveService = VocServiceLoader.load(INewsService::class.java)
            liveService.openRecommendedVideos(
                "推荐视频", router.classId, router.newsId, router.sortOrder.toString()
            )
        } else if (router.position == 10 || router.position == 6 ||router.position == 7) {
            // For positions 10, 6 and 7, nothing happens when subtitle is empty.
            if (!TextUtils.isEmpty(router.subtitle)
            ) {
                 // Scheme URLs skip shareContent, but the "-1" event below still fires. For
                 // example, a scheme subtitle with newsId "-1" only logs.
                 if (!SchemeUtil.isSchemeUrl(router.subtitle)) {
                     SPIInstance.umengService.shareContent(
                             ComposeBaseApplication.instance,
                             router.subtitle,
                             router.title,
                             router.author,
                             router.summary,
                             router.status,
                             router.extraData
                     )
                 }
                if (!TextUtils.isEmpty(router.newsId) && "-1" == router.newsId) { //广告类型
                    // 友盟统计
                    service?.onEvent(
                            "news_detail",
                            service.buildParams(
                                    Pair("title", router.title),
                                    Pair("news_id", router.newsId),
                                    Pair("class_id", router.classId)
                            )
                    )
                }
            }
        } else if (router.position == 16) { //投诉爆料
            // contentId is nullable, and Kotlin's toString on null yields the text "null", so that
            // is what arrives as classid.
            SPIInstance.zhengWuService!!.startTouSuBaoLiaoActivity(
                router.contentId.toString(),
                router.title
            )
        } else if (router.position == 11) { // 问政
            // Position 11 navigates nothing itself; it posts JumpXiangWenEvent so that RxBus
            // subscribers react.
            RxBus.getInstance().post(JumpXiangWenEvent())
        } else if (router.position == 14 || router.position == 0) {//普通
            // Positions 14 and 0 open news detail with the full argument set, including position,
            // status, extraData and sortOrder as text.
            val newsService = SPIInstance.newsService
            val routerId = router.newsId
            val classId = router.classId
            val contentId = router.contentId?:""
            val categoryName = router.title
            val viewTyp = router.viewType
            val position = router.position
            val newsType = router.newsType
            val status = router.status
            val extraData = router.extraData!!
            val sortOrder = router.sortOrder.toString()
            val isRecommended = router.isRecommended
            newsService.openNewsDetail(routerId,classId,contentId,categoryName,viewTyp,position,newsType,status,extraData,sortOrder)
            // The event is logged after the detail screen is requested.
            service?.onEvent("news_detail", service.buildParams(Pair("title",router.title) , Pair("news_id", router.newsId), Pair("class_id", router.classId)))
        } else if (router.position == 17) { // 根据classId
            val service = SPIInstance.newsService
            service.openSubColumn(router.classId, router.title)
        } else if (router.position == 15) { // 根据classId
            // The comparison ignores case, so "XHN_2736" also opens the Xiangying column; any
            // other contentId opens a regular column by classId.
            if ("xhn_2736".equals(router.contentId, ignoreCase = true)) {
                SPIInstance.newsService.openXiangyingColumn(router.title, router.contentId.toString());
            } else {
                SPIInstance.newsService.openColumnWithParams(
                    true,
                    router.title,
                    router.classId.toString(),
                    router.extraTitle
                );
            }
        } else if (router.position == 20) { // 打开专题
            val iTopicService = VocServiceLoader.load(ITopicService::class.java)
            // Null-safe on both the loaded service and newsId, which falls back to an empty
            // string.
            iTopicService?.openTopic(router.newsId?:"")
        } else if (router.position == 21) { // 启动微直播播放
            // For position 21, tag carries a Witness as JSON. An empty tag shows a toast; JSON
            // that parses to null does nothing.
            if (!TextUtils.isEmpty(router.tag)) {
                val witness = GsonUtils.fromJsonClass(router.tag?:"", Witness::class.java)
                var witnessList = ArrayList<Witness>()
                witness?.let {
                    witnessList.add(it)
                    // The parsed item is passed both as the id source and as a one-element list.
                    SPIInstance.mediaService.startWitnessDetailActivity(witness?.id, videoList = witnessList, isFromNewsList = true)
                }
            } else {
                MyToast.show(ComposeBaseApplication.instance,"视频数据出错")
            }
        } else if (!TextUtils.isEmpty(router.subtitle)) {
            // The fallback for any position not matched above. It runs only when subtitle is
            // non-empty, otherwise the call does nothing.
            SPIInstance.umengService.shareContent(
                    ComposeBaseApplication.instance,
                router.subtitle,
                router.title,
                router.author,
                router.summary
            )
        }
    }
}
