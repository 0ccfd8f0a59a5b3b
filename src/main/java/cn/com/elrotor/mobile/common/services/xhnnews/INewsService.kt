/*
 * Declares the news entry points that other modules call. Most methods open a screen from ids and
 * titles. The favourite, like and item-loading calls return nothing and deliver their results
 * through the observer passed in. openChannel is the only method with a body: it reorders its
 * named channel arguments into openColumnWithParams.
 */
package cn.com.elrotor.mobile.common.services.xhnnews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.customview.NewsType
import io.reactivex.Observer

/**
 * News module service (implemented by xhnnews NewsService, found through VocServiceLoader):
 * opens the news screens and sends the news requests other modules need.
 */
interface INewsService {
    /**
     * Only id, title, pic, publishTime and classCn must be given; the last three parameters
     * default to null.
     */
    fun openZhuanti(
        id: String?,
        title: String?,
        pic: String?,
        publishTime: Long?,
        classCn: String?,
        from: String? = null,
        isBigPic: Int? = null,
        bigPic: String? = null
    )

    fun openRecommendedVideos(title: String?, classId: String?, newsId: String?, from: String?)

    /**
     * The only method that returns a value: a fragment that the caller hosts.
     */
    fun createCommentFragment(): Fragment

    fun openHot24Search(keyword: String)

    fun openEditorList(context: Context?, title: String?)

    fun openPushList(title: String)

    fun openSubColumnTab(classid: String?, title: String?, distributeEvenly: Boolean, indicatorWidth: String?)

    fun openSubColumn(classid: String?, title: String?)

    fun openAiBroadcast(pageIndex: Int, play: Int)

    fun openGallery(intentData: Intent)

    fun openLeaderDetail(id: String?)

    /**
     * The outcome arrives through callbackInterface, not as a return value. addFavorite and
     * checkFavorite report the same way.
     */
    fun delFavorite(id: String?, url: String?, title: String?, callbackInterface: MvvmNetworkObserver<VocBaseResponse>)

    fun openXiangYingSubmit()

    fun openColumn(bundle: Bundle)

    fun openXiangyingColumn(parentName: String, parentId: String)

    fun openXiangYingShow(classId: String?, title: String?, columnId: String?)

    /**
     * Only the first five arguments are required. newsType and isBigPic default to null, bigPic to
     * an empty string, and both comment flags to false.
     */
    fun openNewsDetail(
        newsID: String?,
        classid: String?,
        channleId: String?,
        title: String?,
        zt: Int?,
        isAtlas: Int? = null,
        newsType: NewsType? = null,
        isBigPic: Int? = null,
        bigPic: String = "",
        mFrom: String? = null,
        openCommentDialog: Boolean = false,
        scrollToComment: Boolean = false
    )

    /** A news item given by its page [url] (push type 1), as [openNewsDetail] with the url. */
    fun openNewsWithUrl(newsID: String?, title: String?, url: String?, zt: Int, channleId: String?, mFrom: String?, isBigPic: Int, bigPic: String)

    fun checkFavorite(id: String?, url: String?, title: String?, callbackInterface: MvvmNetworkObserver<VocBaseResponse>)

    fun openJinRiLaPing()

    fun openDingyue()

    /** 新闻点赞 */
    fun addZan(id: String?, observer: Observer<VocBaseResponse>)

    fun showHuodongPopWindow(context: Context?)

    /**
     * The loaded items arrive asynchronously through the RxJava observer, not as a return value.
     */
    fun loadNewsItems(id: String?, itemIds: String?, observer: Observer<VocBaseResponse>)

    fun openDingyueAtClass(scrollToClassId: String)

    fun openTvRadioLive(type: String?)

    /**
     * Every parameter is nullable. type, lbo and from default to null when omitted, which is how
     * openChannel's defaults reach this method.
     */
    fun openColumnWithParams(
        isSecondColumn: Boolean?,
        parentName: String?,
        parentId: String?,
        topPic: String?,
        type: String? = null,
        lbo: String? = null,
        from: Int? = null
    )

    /** 打开频道（栏目页）：与 openColumnWithParams 相同，参数为频道 id、名称与类型 */
    fun openChannel(
        isSecondColumn: Boolean? = false,
        channelId: String?,
        channelName: String?,
        topPic: String? = null,
        channelType: String? = null,
        lbo: String? = null,
        from: Int? = null
    ) = openColumnWithParams(isSecondColumn, channelName, channelId, topPic, channelType, lbo, from)

    fun openHot24ForBen()

    fun openNewsPaper()

    fun addFavorite(id: String?, url: String?, title: String?, callbackInterface: MvvmNetworkObserver<VocBaseResponse>)

    fun openLeaderFragment(title: String?, type: String?)

    /** 记者主页 */
    fun openReporterPage(reporterId: String?)

    /** 向记者提问 */
    fun gotoReporterQuestionActivity(id: String)
}
