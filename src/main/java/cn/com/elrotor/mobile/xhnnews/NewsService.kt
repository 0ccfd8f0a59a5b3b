/*
 * Implements INewsService so that callers holding only that interface can open this module's
 * screens and reach its news-detail network calls. Almost every open method builds an explicit
 * Intent, fills extras under the key names the target activity reads, and starts it from
 * ComposeBaseApplication.instance. That context is not an Activity, so those intents carry
 * FLAG_ACTIVITY_NEW_TASK. The favourite, like and vote methods pass their arguments and observer
 * straight to NewsDetailApi. ComposeBaseApplication.isChannelNine chooses between two variants of
 * the topic and newspaper screens, and the class keeps no state of its own.
 */
package cn.com.elrotor.mobile.xhnnews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentFragment
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.xhnnews.Hot24News.Hot24NewsListActivity
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.BenHot24NewsListActivity
import cn.com.elrotor.mobile.xhnnews.aibroadcast.AiBroadcastActivity
import cn.com.elrotor.mobile.xhnnews.column.ColumnActivity
import cn.com.elrotor.mobile.xhnnews.column.subcolumn.SubColumnTabActivity
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailActivity
import cn.com.elrotor.mobile.xhnnews.detail.api.NewsDetailApi
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueActivity
import cn.com.elrotor.mobile.xhnnews.editor.EditorListActivity
import cn.com.elrotor.mobile.xhnnews.gallery.GalleryActivity
import cn.com.elrotor.mobile.xhnnews.jinrilaping.JinRiLaPingListActivity
import cn.com.elrotor.mobile.xhnnews.main.widget.HuodongPopWindow
import cn.com.elrotor.mobile.xhnnews.newspaper.NewsPaperActivitV2
import cn.com.elrotor.mobile.xhnnews.newspaper.NewsPaperActivity
import cn.com.elrotor.mobile.xhnnews.push.PushListActivity
import cn.com.elrotor.mobile.xhnnews.recommendedVideos.RecommendedVideosActivityV2
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.ReporterHomePageActivityCompose
import cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.ReporterQuestionSubmitActivity
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingSubmitActivity
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangyingColumnActivity
import cn.com.elrotor.mobile.xhnnews.xiangzheng.LeaderDetailActivity
import cn.com.elrotor.mobile.xhnnews.zhuanti.ZhuantiActivity
import cn.com.elrotor.mobile.xhnnews.zhuanti.ZhuantiActivityCompsable

import com.google.auto.service.AutoService

import io.reactivex.Observer

import kotlin.Pair

import org.jetbrains.anko.internals.AnkoInternals

/**
 * XiangYingShowActivity, TvRadioLiveActivity and LeaderFragmentActivity are not in the build (see compile.list;
 * nothing in the program calls their openers), so those three are opened by class name.
 */
private fun Context?.screen(name: String) = Intent().setClassName(this!!, "cn.com.elrotor.mobile.xhnnews.$name")

/**
 * AutoService generates the service-provider entry that names this class for INewsService, so
 * ServiceLoader can create it; that needs the public no-argument constructor the class has.
 */
@AutoService(INewsService::class)
class NewsService : INewsService {
    override fun openZhuanti(
        id: String?,
        title: String?,
        pic: String?,
        publishTime: Long?,
        classCn: String?,
        from: String?,
        isBigPic: Int?,
        bigPic: String?
    ) {
        // Every build except channel nine gets the Compose topic screen, and channel nine keeps
        // ZhuantiActivity; openNewsPaper chooses the other way round, giving channel nine the V2
        // screen.
        val intent = if (!ComposeBaseApplication.isChannelNine) {
            Intent(
                ComposeBaseApplication.instance,
                //最新的compose专题
                ZhuantiActivityCompsable::class.java
            )
        } else {
            //旧的传统专题
            Intent(
                ComposeBaseApplication.instance,
                ZhuantiActivity::class.java
            )
        }
            .apply {
                putExtra("id", id)
                putExtra("title", title)
                putExtra("pic", pic)
                // publishTime is a nullable Long, so Kotlin picks the Serializable putExtra
                // overload; a null is stored as a null extra, and a reader's getLongExtra then
                // returns its default. isBigPic behaves the same way as a nullable Int.
                putExtra("publishTime", publishTime)
                putExtra("classCn", classCn)
                putExtra("from", from)
                // The capitalised keys IsBigPic and BigPic are also used by openNewsDetail,
                // openNewsWithUrl and openGallery; the receiving screens read these exact
                // spellings.
                putExtra("IsBigPic", isBigPic)
                putExtra("BigPic", bigPic)
                // Needed because the intent is started from the application context rather than
                // from an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        ComposeBaseApplication.instance?.startActivity(intent)

    }

    override fun openRecommendedVideos(
        title: String?,
        classId: String?,
        newsId: String?,
        from: String?
    ) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            RecommendedVideosActivityV2::class.java
        )
            .apply {
                putExtra("title", title)
                putExtra("classId", classId)
                putExtra("newsId", newsId)
                putExtra("from", from)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    // Returns a new CommentFragment on every call, with no arguments bundle set.
    override fun createCommentFragment(): Fragment {
        return CommentFragment()
    }

    override fun openHot24Search(keyword: String) {
        val intent = Intent(ComposeBaseApplication.instance, Hot24NewsListActivity::class.java)
        intent.putExtra("keyword", keyword)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openEditorList(context: Context?, title: String?) {
        // Unlike the other openers, this one starts from the caller's context and adds no
        // FLAG_ACTIVITY_NEW_TASK, so the screen joins the caller's task. A null context throws
        // NullPointerException at context!!.
        val intent = Intent(context, EditorListActivity::class.java)
        intent.putExtra("title", title)
        context!!.startActivity(intent)
    }

    override fun openPushList(title: String) {
        val intent = Intent(ComposeBaseApplication.instance, PushListActivity::class.java)
        intent.putExtra("title", title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openSubColumnTab(
        classid: String?,
        title: String?,
        distributeEvenly: Boolean,
        indicatorWidth: String?
    ) {
        val intent = Intent(
            ComposeBaseApplication.instance, SubColumnTabActivity::class.java
        )
        intent.putExtra("classid", classid)
        intent.putExtra("title", title)
        // distributeEvenly goes in as a primitive boolean extra, and indicatorWidth is stored even
        // when null.
        intent.putExtra("distributeEvenly", distributeEvenly)
        intent.putExtra("indicatorWidth", indicatorWidth)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openSubColumn(classid: String?, title: String?) {
        // Opens the same SubColumnTabActivity as openSubColumnTab but leaves out the
        // distributeEvenly and indicatorWidth extras, so that screen falls back on whatever
        // defaults it reads them with.
        val intent = Intent(
            ComposeBaseApplication.instance, SubColumnTabActivity::class.java
        )
        intent.putExtra("classid", classid)
        intent.putExtra("title", title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }


    override fun openAiBroadcast(pageIndex: Int, play: Int) {
        // The !! throws if the application instance is not set yet, before any intent is built.
        val ctx = ComposeBaseApplication.instance!!
        // AnkoInternals.createIntent builds an explicit intent and stores each pair as an extra;
        // both values are Int, so the target sees int extras pageIndex and play.
        val intent = AnkoInternals.createIntent(
            ctx, AiBroadcastActivity::class.java, arrayOf(
                Pair<String, Int>("pageIndex", pageIndex),
                Pair<String, Int>("play", play)
            )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    override fun openGallery(intentData: Intent) {
        // Copies a fixed list of extras from intentData into a new gallery intent. A key missing
        // from intentData stays missing rather than being set to a default. Any other extras, and
        // the action, data and flags of intentData, are not carried over.
        val intent: Intent = Intent(
            ComposeBaseApplication.instance,
            GalleryActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If imgs was stored as something other than a String array, such as an ArrayList,
        // getStringArrayExtra returns null and a null extra is put.
        if (intentData.hasExtra("imgs")) intent.putExtra(
            "imgs",
            intentData.getStringArrayExtra("imgs")
        )
        if (intentData.hasExtra("txts")) intent.putExtra(
            "txts",
            intentData.getStringArrayExtra("txts")
        )
        // Int keys are read with default 0, so a from value present but stored as the String "2"
        // is copied as the int 0.
        if (intentData.hasExtra("from")) intent.putExtra(
            "from",
            (intentData.getIntExtra("from", 0))
        )
        if (intentData.hasExtra("title")) intent.putExtra(
            "title",
            (intentData.getStringExtra("title"))
        )
        if (intentData.hasExtra("ID")) intent.putExtra("ID", (intentData.getStringExtra("ID")))
        if (intentData.hasExtra("tid")) intent.putExtra(
            "tid",
            (intentData.getStringExtra("tid"))
        )
        if (intentData.hasExtra("classid")) intent.putExtra(
            "classid",
            (intentData.getStringExtra("classid"))
        )
        if (intentData.hasExtra("other1")) intent.putExtra(
            "other1",
            (intentData.getStringExtra("other1"))
        )
        if (intentData.hasExtra("url")) intent.putExtra(
            "url",
            (intentData.getStringExtra("url"))
        )
        if (intentData.hasExtra("pic")) intent.putExtra("pic", (intentData.getStringExtra("pic")))
        if (intentData.hasExtra("zt")) intent.putExtra("zt", (intentData.getIntExtra("zt", 0)))
        if (intentData.hasExtra("hits")) intent.putExtra(
            "hits",
            (intentData.getIntExtra("hits", 0))
        )
        if (intentData.hasExtra("point")) intent.putExtra(
            "point",
            (intentData.getIntExtra("point", 0))
        )
        if (intentData.hasExtra("IsBigPic")) intent.putExtra(
            "IsBigPic",
            (intentData.getIntExtra("IsBigPic", 0))
        )
        if (intentData.hasExtra("BigPic")) intent.putExtra(
            "BigPic",
            (intentData.getStringExtra("BigPic"))
        )
        if (intentData.hasExtra("serverFrom")) intent.putExtra(
            "serverFrom",
            (intentData.getStringExtra("serverFrom"))
        )

        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun openLeaderDetail(id: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            LeaderDetailActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("id", id)
        ComposeBaseApplication.instance!!.startActivity(intent)

    }

    // Passes the arguments unchanged to NewsDetailApi.unSetShoucang, the counterpart of the
    // setShoucang call in addFavorite.
    override fun delFavorite(
        id: String?,
        url: String?,
        title: String?,
        callbackInterface: MvvmNetworkObserver<VocBaseResponse>
    ) {
        NewsDetailApi.unSetShoucang(id, url, title, callbackInterface)
    }

    override fun openXiangYingSubmit() {
        ComposeBaseApplication.instance?.startActivity(
            Intent(
                ComposeBaseApplication.instance,
                XiangYingSubmitActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    override fun openColumn(bundle: Bundle) {
            val intent = Intent(
                ComposeBaseApplication.instance,
                ColumnActivity::class.java
            )
            // putExtras copies every entry of the bundle as is, so callers must already use
            // ColumnActivity's key names, such as ParentName and ParentID as openColumnWithParams
            // writes them.
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun openXiangyingColumn(parentName: String, parentId: String) {
        val intent = Intent(
            ComposeBaseApplication.instance, XiangyingColumnActivity::class.java
        )
        // These key spellings, ParentName and ParentID, match the ones openColumnWithParams uses
        // for ColumnActivity.
        intent.putExtra("ParentName", parentName)
        intent.putExtra("ParentID", parentId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openXiangYingShow(classId: String?, title: String?, columnId: String?) {
        // Because the target is named by a string, renaming or moving that class is not caught at
        // compile time and would show up as ActivityNotFoundException at startActivity.
        val intent = ComposeBaseApplication.instance.screen("xiangying.ui.XiangYingShowActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // classId is put whenever it is non-null, even when it is empty, but columnId and title
        // only when TextUtils.isEmpty is false; for example, title "" adds no title extra.
        classId?.let {
            intent.putExtra("classId", it)
        }
        if (!TextUtils.isEmpty(columnId)) {
            intent.putExtra("columnId", columnId)

        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title)
        }
        ComposeBaseApplication.instance!!.startActivity(intent)

    }

    override fun openNewsDetail(newsID: String?, classid: String?, channleId: String?, title: String?, zt: Int?, isAtlas: Int?, newsType: NewsType?, isBigPic: Int?, bigPic: String, mFrom: String?, openCommentDialog: Boolean, scrollToComment: Boolean) {
        val intent = Intent(
            ComposeBaseApplication.instance, NewsDetailActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Every argument is put whether or not it is null; extras whose value is null still exist
        // as keys in the intent.
        intent.putExtra("newsID", newsID)
        intent.putExtra("classid", classid)
        intent.putExtra("channleId", channleId)
        intent.putExtra("title", title)
        // zt, isAtlas and isBigPic are nullable Ints, so as in openZhuanti a null arrives as a
        // null extra and an int read returns its default.
        intent.putExtra("zt", zt)
        intent.putExtra("isAtlas", isAtlas)
        intent.putExtra("newsType", newsType)
        intent.putExtra("IsBigPic", isBigPic)
        intent.putExtra("BigPic", bigPic)
        // The caller's mFrom is stored under the key from, the same key the other openers use.
        intent.putExtra("from", mFrom)
        intent.putExtra("openCommentDialog", openCommentDialog)
        intent.putExtra("scrollToComment", scrollToComment)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /** 推送的新闻按页面地址打开：与 openNewsDetail 同一详情页，多带 url */
    override fun openNewsWithUrl(newsID: String?, title: String?, url: String?, zt: Int, channleId: String?, mFrom: String?, isBigPic: Int, bigPic: String) {
        // Compared with openNewsDetail, this intent has no classid, isAtlas, newsType,
        // openCommentDialog or scrollToComment extras. zt and isBigPic are non-null Int here, so
        // they are stored as primitive ints.
        val intent = Intent(
            ComposeBaseApplication.instance, NewsDetailActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("newsID", newsID)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("zt", zt)
        intent.putExtra("channleId", channleId)
        intent.putExtra("from", mFrom)
        intent.putExtra("IsBigPic", isBigPic)
        intent.putExtra("BigPic", bigPic)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun checkFavorite(
        id: String?,
        url: String?,
        title: String?,
        callbackInterface: MvvmNetworkObserver<VocBaseResponse>
    ) {
        // This is the status check that pairs with addFavorite and delFavorite, which all
        // take the same id, url and title.
        NewsDetailApi.checkShoucang(id, url, title, callbackInterface)
    }

    override fun openJinRiLaPing() {
        ComposeBaseApplication.instance?.startActivity(
            Intent(
                ComposeBaseApplication.instance,
                JinRiLaPingListActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    override fun openDingyue() {
        val intent = Intent(
            ComposeBaseApplication.instance,
            DingyueActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun addZan(id: String?, observer: Observer<VocBaseResponse>) {
        // Like the favourite methods, this hands the id and observer straight to NewsDetailApi and
        // does nothing with the result itself.
        NewsDetailApi.addZan(id, observer)
    }

    override fun showHuodongPopWindow(context: Context?) {
        // A null context throws at context!!; whether the window actually appears is decided
        // inside showIfNeeded.
        HuodongPopWindow.showIfNeeded(context!!)
    }

    override fun loadNewsItems(id: String?, itemIds: String?, observer: Observer<VocBaseResponse>) {
        // The !! checks throw NullPointerException for a null id or itemIds before
        // NewsDetailApi.voteItem is called, so no request is made in that case.
        NewsDetailApi.voteItem(id!!, itemIds!!, observer)
    }

    override fun openDingyueAtClass(scrollToClassId: String) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            DingyueActivity::class.java
        )
        // Opens the same DingyueActivity as openDingyue and adds one extra naming the class to
        // scroll to.
        intent.putExtra("scrollToClassId", scrollToClassId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openTvRadioLive(type: String?) {
        // The class is named by a string, as in openXiangYingShow, so a wrong name fails only at
        // startActivity.
        val intent = ComposeBaseApplication.instance.screen("xhncloud.xianjirongmeiti.TvRadioLiveActivity")
        intent.putExtra("type", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun openColumnWithParams(
        isSecondColumn: Boolean?,
        parentName: String?,
        parentId: String?,
        topPic: String?,
        type: String?,
        lbo: String?,
        from: Int?
    ) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            ColumnActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When the isBenShiPin boolean resource is true, FLAG_ACTIVITY_REORDER_TO_FRONT brings a
        // running ColumnActivity in the task to the front instead of stacking a new one.
        if(ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.isBenShiPin)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        isSecondColumn?.let {
            intent.putExtra("isSecondColumn", it)
        }
        // isNullOrEmpty treats null and "" alike, so neither puts an extra for any of these string
        // arguments.
        if (!parentName.isNullOrEmpty()) {
            intent.putExtra("ParentName", parentName)
        }
        if (!parentId.isNullOrEmpty()) {
            intent.putExtra("ParentID", parentId)
        }
        if (!topPic.isNullOrEmpty()) {
            intent.putExtra("topPic", topPic)
        }
        if (!type.isNullOrEmpty()) {
            intent.putExtra("type", type)
        }
        if (!lbo.isNullOrEmpty()) {
            intent.putExtra("lbo", lbo)
        }
        // A negative from means there is no value: from = -1 is omitted, while 0 or 3 is stored as
        // an int extra.
        if (from !=null && from >= 0) {
            intent.putExtra("from", from)
        }
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun openHot24ForBen() {
        val intent = Intent(
            ComposeBaseApplication.instance,
            BenHot24NewsListActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance?.startActivity(intent)
    }


    override fun openNewsPaper() {
        // Channel nine builds get NewsPaperActivitV2, and all other builds get NewsPaperActivity;
        // both intents carry no extras.
        if (ComposeBaseApplication.isChannelNine) {
            val intent = Intent(
                ComposeBaseApplication.instance,
                NewsPaperActivitV2::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ComposeBaseApplication.instance?.startActivity(intent)
        } else {
            val intent = Intent(
                ComposeBaseApplication.instance,
                NewsPaperActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ComposeBaseApplication.instance?.startActivity(intent)
        }
    }



    override fun addFavorite(
        id: String?,
        url: String?,
        title: String?,
        callbackInterface: MvvmNetworkObserver<VocBaseResponse>
    ) {
        // The arguments match checkFavorite, and only the NewsDetailApi call differs.
        NewsDetailApi.setShoucang(id, url, title, callbackInterface)
    }

    override fun openLeaderFragment(title: String?, type: String?) {
        // Both title and type are always put, even when they are null, unlike the checked extras
        // in openXiangYingShow.
        val intent = ComposeBaseApplication.instance.screen("xhncloud.xianjirongmeiti.LeaderFragmentActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("title", title)
        intent.putExtra("type", type)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun openReporterPage(reporterId: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            ReporterHomePageActivityCompose::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The reporter home screen reads the key reporter_id, while the question screen below uses
        // reporterId; each must match its own receiving activity.
        intent.putExtra("reporter_id", reporterId)
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    override fun gotoReporterQuestionActivity(id: String) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            ReporterQuestionSubmitActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id is a non-null String here, so callers must supply a value before opening the
        // submit screen.
        intent.putExtra("reporterId", id)
        ComposeBaseApplication.instance?.startActivity(intent)
    }
}
