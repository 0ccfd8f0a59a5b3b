/*
 * Converts news items from the channel's API into list-card view models and the routers that open
 * them. createViewModel picks a card builder, then fills the shared fields on whichever card was
 * built: the bottom bar, publish time, the item's JSON, collection info and router. createRouter,
 * createBottomViewModel, createBannerModel and createLeaderList are also called on their own, and
 * saveMenu replaces a column's cached menu rows in the database. Every image is read through
 * picture, which prefers pictureUrl over pic.
 */
package com.evnedor.wxhn.newslist.home.utils

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.api.zimeitihao.MenuForXhnRmt
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.utils.TagUtil
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel
import com.evnedor.wxhn.newslist.home.views.bigpicture.BigPictureViewModel
import com.evnedor.wxhn.newslist.home.views.collectionvideo.CollectionData
import com.evnedor.wxhn.newslist.home.views.localleaderitemview.LocalLeaderItemViewModel
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel
import com.evnedor.wxhn.newslist.home.views.tuji.TujiViewModel
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.home.views.vote.VoteComposableModel
import com.evnedor.wxhn.newslist.home.views.vote.VoteItem

/**
 * 新闻客户端 v5 接口的新闻项 -> 列表卡片的 ViewModel 与跳转 Router
 *
 * 卡片按 news_type 选择：投票 -> 投票卡片，图集 -> 图集，视频 -> 视频，直播 -> 大图，其余 -> 普通新闻
 */
object XhnRmtNewsListConverterUtil {

    /**
     * 构造列表卡片；没有标题的新闻不展示，返回 null
     * @param isVideo 视频列表：所有新闻都用视频卡片
     */
    @JvmStatic
    @JvmOverloads
    fun createViewModel(
        item: XhnRmtNewsItem,
        classId: String = "",
        collectionData: CollectionData? = null,
        isVideo: Boolean = false
    ): BaseViewModel? {
        if (TextUtils.isEmpty(item.title)) return null
        val type = NewsType.fromValue(item.newsType)
        // The branches are tried in order. A vote-type item without vote data falls through to the
        // later checks, and isVideo wins over the atlas and live checks, so a TUJI item in a video
        // list gets a video card, and so does an item with isAtlas "1" whose type is a video type.
        val vm = when {
            type == NewsType.VOTE && item.vote != null -> createVoteModel(item)
            isVideo || type == NewsType.LIST_VIDEO || type == NewsType.DETAIL_VIDEO
                    || type == NewsType.SHORT_VIDEO || type == NewsType.VIDEO_COLLECTION -> createVideoModel(item, classId)
            type == NewsType.TUJI || "1" == item.isAtlas -> createTujiModel(item)
            type == NewsType.LIVE_BROADCAST -> createLiveModel(item)
            else -> createNewsNormalModel(item)
        }
        // These fields belong to BaseViewModel, so they are set in the same way on every kind of
        // card.
        vm.commonBottomViewModel = createBottomViewModel(item)
        vm.PublishTime = item.publishTime ?: 0L
        vm.newsListString = GsonUtils.toJson(item)
        // Collection fields are set only when collectionData is passed; otherwise the card keeps
        // its own defaults.
        collectionData?.let {
            vm.collection_id = it.id
            vm.collection_title = it.title
            vm.collection_url = it.url
        }
        vm.router = createRouter(item)
        return vm
    }

    /**
     * 打开新闻时用的 Router：id、栏目、类型、标题、链接（subtitle：直播等按链接打开的新闻）、图片
     */
    @JvmStatic
    fun createRouter(item: XhnRmtNewsItem): BaseRouter {
        val router = BaseRouter()
        // Missing id, class and title become empty strings, while newsTitle and newsUrl are left
        // null.
        router.newsId = item.newsId ?: ""
        router.classId = item.classId ?: ""
        router.categoryName = item.title ?: ""
        // An unknown or missing news type falls back to NORMAL_NEWS here. createViewModel builds
        // the normal card for such items too.
        router.newsType = NewsType.fromValue(item.newsType) ?: NewsType.NORMAL_NEWS
        // isVideo depends only on whether video data is present, not on the news type.
        router.isVideo = item.video != null
        router.newsTitle = item.title
        router.title = item.title ?: ""
        router.newsUrl = item.url
        // The url fills newsUrl, subtitle and shareUrl alike.
        router.subtitle = item.url ?: ""
        router.shareUrl = item.url ?: ""
        router.newsImage = picture(item)
        router.summary = item.description ?: ""
        router.author = item.author ?: ""
        router.source = item.source ?: ""
        router.timestamp = item.publishTime ?: 0L
        return router
    }

    /**
     * 卡片底部：来源、评论数、发布时间
     */
    @JvmStatic
    fun createBottomViewModel(item: XhnRmtNewsItem): CommonBottomViewModel {
        val vm = CommonBottomViewModel()
        vm.source = item.source
        vm.name = item.classCn
        vm.timestamp = item.publishTime ?: 0L
        // A missing comment count shows as "0" and hides the count. For example, 5 gives the text
        // "5" with showCount true.
        vm.count.value = (item.commentNumber ?: 0).toString()
        vm.showCount = (item.commentNumber ?: 0) > 0
        return vm
    }

    /**
     * 轮播图：每条新闻一页；没有新闻时返回 null
     * @param style 轮播样式（11 为带视频的大图样式，-1 为默认）
     */
    @JvmStatic
    fun createBannerModel(
        list: List<XhnRmtNewsItem>?,
        classId: String?,
        style: Int,
        isMore: String?,
        moreUrl: String?,
        title: String? = null
    ): BannerViewModel? {
        if (list.isNullOrEmpty()) return null
        val vm = BannerViewModel()
        vm.router = BaseRouter()
        vm.router.classId = classId ?: ""
        // The banner style is carried in the router's position field.
        vm.router.position = style
        vm.showMoreFlag = isMore
        vm.moreUrl = moreUrl
        vm.title = title
        list.forEach { item ->
            val ad = News_ad()
            ad.adID = item.newsId
            // The ad's type is the item's isAtlas string as received.
            ad.ADType = item.isAtlas
            ad.tid = item.newsId
            ad.classid = item.classId ?: ""
            ad.classCn = item.classCn
            ad.ADName = item.title ?: ""
            // An image missing from both pictureUrl and pic becomes an empty string.
            ad.ImgUrl = picture(item) ?: ""
            ad.LinkUrl = item.url ?: ""
            ad.absContent = item.description ?: ""
            ad.publishTime = item.publishTime ?: 0L
            ad.reply = (item.commentNumber ?: 0).toString()
            TagUtil.applyTagToViewModel(ad, item.titleTag?.tagName, item.titleTag?.tagFontColor, item.titleTag?.tagBackgroundColor, 9, item.title)
            ad.router = createRouter(item)
            vm.data.add(ad)
            // Each item appends ";" and its id to the router's newsId. For items "a" and "b", the
            // id ends with ";a;b" after whatever value it held before.
            vm.router.newsId = "${vm.router.newsId};${item.newsId}"
        }
        return vm
    }

    /**
     * 领导活动报道：每条一行，最后一行不画分割线
     */
    @JvmStatic
    fun createLeaderList(list: List<XhnRmtNewsItem>): List<BaseViewModel> {
        // Rows keep the input order, and an empty list gives an empty list.
        return list.mapIndexed { index, item ->
            val vm = LocalLeaderItemViewModel()
            vm.title = TagUtil.buildTagSpannable(
                item.titleTag?.tagName, item.title, item.titleTag?.tagFontColor, item.titleTag?.tagBackgroundColor
            )
            vm.imageUrl = picture(item)
            // The image is hidden when neither pictureUrl nor pic has a value.
            vm.hideImage = TextUtils.isEmpty(vm.imageUrl)
            vm.source = item.source
            vm.name = item.classCn
            vm.description = item.description
            // Only the final index is marked last, so a single-item list has one row that is both
            // first and last.
            vm.isLast = index == list.size - 1
            vm.router = createRouter(item)
            vm.newsListString = GsonUtils.toJson(item)
            vm
        }
    }

    /**
     * 保存栏目的功能菜单（先清空该栏目旧菜单）
     */
    @JvmStatic
    fun saveMenu(menus: List<MenuForXhnRmt>?, classId: String?) {
        // Without a classId, nothing is deleted or saved.
        if (TextUtils.isEmpty(classId)) return
        val dao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(NewsMenu::class.java)
        // Every row of this column is deleted first, so a null or empty menus list leaves the
        // column with no menu rows.
        dao.delete(dao.queryForEq("ColumnID", classId))
        menus?.forEach { menu ->
            val newsMenu = NewsMenu()
            // A missing isAtlas keeps the NewsMenu default instead of overwriting it.
            newsMenu.IsAtlas = menu.isAtlas ?: newsMenu.IsAtlas
            newsMenu.Url = menu.url ?: ""
            newsMenu.Title = menu.title ?: ""
            newsMenu.ID = menu.iD ?: ""
            newsMenu.ClassID = menu.classID ?: ""
            newsMenu.pic = menu.pic ?: ""
            newsMenu.toppic = menu.toppic ?: ""
            // ColumnID ties each row to the column and is the same key the delete above queries
            // by.
            newsMenu.ColumnID = classId
            dao.create(newsMenu)
        }
    }

    /**
     * An empty pictureUrl counts as absent, so an empty string falls through to pic as well.
     */
    private fun picture(item: XhnRmtNewsItem): String? =
        if (!TextUtils.isEmpty(item.pictureUrl)) item.pictureUrl else item.pic

    private fun createNewsNormalModel(item: XhnRmtNewsItem): NewsNormalViewModel {
        val vm = NewsNormalViewModel()
        vm.newsId = item.newsId
        vm.classId = item.classId
        vm.titleTag = item.titleTag?.tagName
        vm.titleTagColor = item.titleTag?.tagFontColor
        vm.titleTagBackgroundColor = item.titleTag?.tagBackgroundColor
        vm.title = TagUtil.buildTagSpannable(vm.titleTag, item.title, vm.titleTagColor, vm.titleTagBackgroundColor)
        TagUtil.applyTagToViewModel(vm, vm.titleTag, vm.titleTagColor, vm.titleTagBackgroundColor, 9, item.title)
        vm.summary = item.description
        vm.pic = picture(item)
        // isPic is 1 when picture found an image, and 0 otherwise.
        vm.isPic = if (TextUtils.isEmpty(vm.pic)) 0 else 1
        // Missing or non-numeric isAtlas and newsType become 0.
        vm.isAtlas = item.isAtlas?.toIntOrNull() ?: 0
        vm.type = item.newsType?.toIntOrNull() ?: 0
        return vm
    }

    private fun createTujiModel(item: XhnRmtNewsItem): TujiViewModel {
        val vm = TujiViewModel()
        vm.newsId = item.newsId
        vm.name = item.classCn
        vm.titleTag = item.titleTag?.tagName
        vm.titleTagColor = item.titleTag?.tagFontColor
        vm.titleTagBackgroundColor = item.titleTag?.tagBackgroundColor
        vm.title = TagUtil.buildTagSpannable(vm.titleTag, item.title, vm.titleTagColor, vm.titleTagBackgroundColor)
        TagUtil.applyTagToViewModel(vm, vm.titleTag, vm.titleTagColor, vm.titleTagBackgroundColor, 9, item.title)
        vm.imageUrl1 = picture(item)
        // The count text is set only for a positive comment number; otherwise the card's default
        // text stays.
        if ((item.commentNumber ?: 0) > 0) vm.count.value = item.commentNumber.toString()
        return vm
    }

    private fun createVideoModel(item: XhnRmtNewsItem, classId: String): VideoViewModel {
        val vm = VideoViewModel()
        // The title is appended, not assigned, so it is added to whatever text the card's title
        // already holds.
        if (!TextUtils.isEmpty(item.title)) vm.title.append(item.title)
        TagUtil.applyTagToViewModel(vm, item.titleTag?.tagName, item.titleTag?.tagFontColor, item.titleTag?.tagBackgroundColor, 9, item.title)
        vm.news_id = item.newsId
        vm.pic = picture(item)
        vm.url = item.url
        // The item's own class id wins, and the classId argument is used only when the item has
        // none.
        vm.ClassID = item.classId ?: classId
        vm.ClassCn = item.classCn
        vm.channel_name = item.classCn
        vm.publish_time = item.publishTime ?: 0L
        vm.source = item.source
        vm.absContent = item.description
        vm.support = (item.supportNumber ?: 0).toString()
        vm.replynumber = (item.commentNumber ?: 0).toString()
        // The video data is converted by serializing it with Gson and parsing the JSON into a
        // VideoPackage, which is then stamped with the news id, class id and title. Without video
        // data, videoPackage is not set.
        item.video?.let {
            vm.videoPackage = VideoPackage.parser(GsonUtils.toJson(it))
            vm.videoPackage.newsId = item.newsId ?: ""
            vm.videoPackage.classId = item.classId ?: ""
            vm.videoPackage.title = item.title ?: ""
        }
        return vm
    }

    /**
     * The live card shows the description as its subtitle and the source as its author.
     */
    private fun createLiveModel(item: XhnRmtNewsItem): BigPictureViewModel {
        val vm = BigPictureViewModel()
        vm.title = item.title
        vm.subtitle = item.description
        vm.author = item.source
        vm.pictureUrl = picture(item)
        vm.isVideo = item.video != null
        return vm
    }

    /**
     * Requires item.vote to be non-null, which createViewModel checks before calling; a null vote
     * throws at the first line.
     */
    fun createVoteModel(item: XhnRmtNewsItem): VoteComposableModel {
        val vote = item.vote!!
        val vm = VoteComposableModel()
        vm.id = vote.id
        vm.tid = item.newsId
        vm.class_id = item.classId ?: ""
        vm.title = vote.title ?: item.title
        vm.description = vote.description
        // A missing type becomes -1, and missing start and end times become 0.
        vm.type = vote.type ?: -1
        vm.startTime = vote.start_time ?: 0L
        vm.endTime = vote.end_time ?: 0L
        vm.statusText = vote.stateStr ?: ""
        vm.commentCount = (item.commentNumber ?: 0).toString()
        vm.likeCount = (item.supportNumber ?: 0).toString()
        vm.readCount = item.pv ?: "0"
        // Each option adds its votes to vm.count, so options with 3, null and 7 votes raise the
        // count by 10. The rate text defaults to "0.00%", and progress is set only when rateFloat
        // is present.
        vote.items?.forEach {
            val voteItem = VoteItem()
            voteItem.itemId = it.id
            voteItem.title = it.title
            voteItem.voteCount.value = it.votes ?: 0
            voteItem.percentText.value = it.rate ?: "0.00%"
            it.rateFloat?.let { rate -> voteItem.progress.value = rate }
            vm.count += it.votes ?: 0
            vm.items.add(voteItem)
        }
        return vm
    }
}
