/*
 * Turns a page of server modules into the ordered list of view models that the home news list
 * renders. convertModuleList walks the modules in order and picks a branch by each module's
 * subtype. It adds at most one model per module. The create* helpers build the heavier card models
 * and can also be called on their own. Item routers come from
 * XhnRmtNewsListConverterUtil.createRouter, and several builders also store each item's source
 * bean as JSON. No state is kept between calls; the code only reads the app resources and the
 * current city live data.
 */
package com.evnedor.wxhn.newslist.home.utils

import android.text.TextUtils

import androidx.compose.ui.text.buildAnnotatedString

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.api.zimeitihao.HeXinYaoWenData
import cn.com.elrotor.mobile.common.api.zimeitihao.ListCardData
import cn.com.elrotor.mobile.common.api.zimeitihao.BaseBeanData
import cn.com.elrotor.mobile.common.api.zimeitihao.Module
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtPageNewsListBean
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.utils.TagUtil

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.aibroadcast.AiBroadcastComposableModel
import com.evnedor.wxhn.newslist.home.views.aibroadcast.AiBroadcastItem
import com.evnedor.wxhn.newslist.home.views.benshipin.BenReBangViewModel
import com.evnedor.wxhn.newslist.home.views.collectionvideo.CollectionData
import com.evnedor.wxhn.newslist.home.views.cutdowntimer.CutdownTimerComposableModel
import com.evnedor.wxhn.newslist.home.views.defaultmodule.DefaultModuleComposableModel
import com.evnedor.wxhn.newslist.home.views.duanshipin.DuanShiPinViewModel
import com.evnedor.wxhn.newslist.home.views.functionmenu.FunctionMenuViewModel
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtItemViewModel
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtViewModel
import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel
import com.evnedor.wxhn.newslist.home.views.jingxuansmall.JingXuanSmallViewModel
import com.evnedor.wxhn.newslist.home.views.jingxuanvertical.JingXuanVerticalViewModel
import com.evnedor.wxhn.newslist.home.views.laping.JinRiLaPingComposableModel
import com.evnedor.wxhn.newslist.home.views.laping.JinRiLaPingItemModel
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardItemViewModel
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardViewModel
import com.evnedor.wxhn.newslist.home.views.service.ServiceComposableModel
import com.evnedor.wxhn.newslist.home.views.service.ServiceItem
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendViewModel

/**
 * Has no fields, so each call builds new view models and nothing from an earlier call is reused.
 */
object XhnRmtNewsModuleListConverterUtil {

    /** One module, as [convertModuleList] makes it within a page. */
    fun convertModule(module: Module, classId: String): List<BaseViewModel> =
        convertModuleList(XhnRmtPageNewsListBean(BaseBeanData(null, null, null, null, listOf(module))), classId)

    /**
     * Dispatches each module with a chain of is-checks. A branch that matches but lacks usable
     * data falls through to the remaining checks instead of adding a placeholder, so such a module
     * simply produces nothing.
     */
    fun convertModuleList(
        page: XhnRmtPageNewsListBean?,
        classId: String,
        isFromNewsTab: Boolean = false
    ): List<BaseViewModel> {
        // Holds the models in the same order as the modules. It is returned even when empty.
        val list = mutableListOf<BaseViewModel>()
        // A null page, null data or null module list yields an empty list. Inside the lambda,
        // return@forEach moves on to the next module, like continue.
        page?.data?.data?.forEach {
            // Placeholder modules always produce a DefaultModuleComposableModel, and no module
            // data is read for them.
            if(it is Module.DefaultModuleData){
                list.add(DefaultModuleComposableModel())
                return@forEach
            }
            if (it is Module.News) {
                val item = it.data
                if (item != null) {
                    // createViewModel may return null for an item it cannot map, and then the news
                    // module adds nothing. The router is built from the same item and attached
                    // only when a model exists.
                    val viewModel = XhnRmtNewsListConverterUtil.createViewModel(item,classId)
                    if (viewModel != null) {
                        viewModel.router = XhnRmtNewsListConverterUtil.createRouter(it.data!!)
                    }
                    if (viewModel != null) {
                        list.add(viewModel)
                    }
                    // A News module with null data falls past this point and adds nothing.
                    return@forEach
                }
            }
            // 轮播图模块
            if (it is Module.BannerBean) {
                val module = it
                // A banner whose data or inner list is null, or whose list is empty, is skipped
                // here.
                if (module.data != null && module.data!!.data?.isNotEmpty() == true) {
                    // The style argument is 11 when the banner's uiType is 4, and -1 for any other
                    // or null uiType; for example, uiType 2 gives -1. The more link and the module
                    // title are passed along with the items.
                    val bannerViewModel= XhnRmtNewsListConverterUtil.createBannerModel(module.data!!.data, classId,
                        if (module.data?.uiType==4) 11 else -1,
                        null, module.data!!.more_url, module.title
                    )
                    // createBannerModel may return null. In that case no banner is added, but the
                    // module still counts as handled.
                    if (bannerViewModel != null) {
                        list.add(bannerViewModel)
                    }
                    return@forEach
                }
            }
            // 核心要闻，isBenShiPin为true时使用BenReBang样式
            if (it is Module.HeXinYaoWen) {
                val hexinyaowenModule = it
                if (hexinyaowenModule.data != null) {
                    // Reads the isBenShiPin resource flag for every core-news module, so
                    // ComposeBaseApplication.instance must already be set. True selects the
                    // BenReBang card and false the Gcdt card; both are built from the same data.
                    if (ComposeBaseApplication.instance!!.resources.getBoolean(
                            R.bool.isBenShiPin
                        )
                    ) {
                        // Null is returned for a null or empty item list, so such a core-news
                        // module adds nothing.
                        val benRenViewModel = createBenReBangModel(hexinyaowenModule.data!!)
                        if (benRenViewModel != null) {
                            list.add(benRenViewModel)
                        }
                        return@forEach
                    }
                    // Follows the same null rule as the BenReBang branch.
                    val gcdtViewModel = createGcdtModel(hexinyaowenModule.data!!)
                    if (gcdtViewModel != null) {
                        list.add(gcdtViewModel)
                    }
                    return@forEach
                }
            }
            // 24小时列表卡片
            if (it is Module.TwentyForHoursListCard) {
                val twentyForHoursListCardModule = it
                if (twentyForHoursListCardModule.data != null) {
                    // The module data is used directly as ListCardData. The title and icon
                    // defaults below affect only the card header values.
                    val listcardData: ListCardData =
                        twentyForHoursListCardModule.data as ListCardData
                    var moduleTitle: String? = null
                    // A missing title becomes an empty string, so the card receives an empty title
                    // rather than null.
                    moduleTitle = if (twentyForHoursListCardModule.title == null) {
                        ""
                    } else {
                        twentyForHoursListCardModule.title
                    }
                    // A null titleIcon becomes an empty URL. Any other value is passed on through
                    // toString.
                    val titlePictureUrl: String =
                        if (twentyForHoursListCardModule.data!!.titleIcon == null) {
                            ""
                        } else {
                            twentyForHoursListCardModule.data!!.titleIcon.toString()
                        }
                    // 28 is passed as the card type. Only 32 switches on the city subtitle inside
                    // createListCardModel, so this card gets none.
                    val viewModel = createListCardModel(
                        moduleTitle,
                        listcardData,
                        28,
                        titlePictureUrl
                    )
                    if (viewModel != null) {
                        list.add(viewModel)
                    }
                }
                // This return sits outside the data check, so a 24-hour card with null data also
                // ends here without adding a model.
                return@forEach
            }
            // 小编推荐
            if (it is Module.MainEditorCard) {
                val mainEditorCardModule = it
                if (mainEditorCardModule.data != null) {
                    // Passes the inner item list. A null or empty list makes createEditorModel
                    // return null, and then no model is added.
                    val id = createEditorModel(mainEditorCardModule.data!!.data)
                    if (id != null) {
                        list.add(id)
                    }
                    return@forEach
                }
            }
            // 市州精选
            if (it is Module.CityListCard) {
                val cityListModule = it
                if (cityListModule.data != null) {
                    val listCardData: ListCardData = cityListModule.data as ListCardData
                    var moduleTitle: String? = null
                    // Unlike the 24-hour card, a missing title falls back to the fixed
                    // city-selection heading instead of an empty string.
                    moduleTitle = if (cityListModule.title == null) {
                        "市州精选"
                    } else {
                        cityListModule.title
                    }
                    // Stays empty unless titleIcon is set, the same rule as the 24-hour card.
                    var titlePictureUrl = ""
                    if (cityListModule.data!!.titleIcon != null) {
                        titlePictureUrl = cityListModule.data!!.titleIcon.toString()
                    }
                    // Card type 32 makes createListCardModel add the current-city subtitle and the
                    // fixed nearby-readers text.
                    val cityListCardViewModel = createListCardModel(
                        moduleTitle,
                        listCardData,
                        32,
                        titlePictureUrl
                    )
                    if (cityListCardViewModel != null) {
                        list.add(cityListCardViewModel)
                    }
                }
                // As with the 24-hour card, null data ends this module without output.
                return@forEach
            }
            if (it is Module.JingXuan) {
                if (it.data != null) {
                    // createJingXuanModel returns null for any classType other than "1", "2" or
                    // "5", and then nothing is added.
                    val viewModel = createJingXuanModel(it)
                    if(viewModel != null){
                        list.add(viewModel)
                    }
                    return@forEach
                }
            }
            // 功能入口
            if (it is Module.FunctionEntrances) {
                val functionModule = it
                // Only a non-empty entrance list creates the menu. Each entrance becomes one
                // NewsMenu, in list order.
                if (functionModule.data?.entrance != null && functionModule.data?.entrance!!.isNotEmpty()) {
                    val viewModel =
                        FunctionMenuViewModel()
                    functionModule.data?.entrance?.forEach {
                        val newsMenu = NewsMenu()
                        // A missing newsType is read as "-1" and becomes -1. A present value must
                        // be an integer string, because toInt throws on other text; for example,
                        // "3" gives 3.
                        newsMenu.newsType = (it.newsType?: "-1").toInt()
                        newsMenu.Url = it.url
                        newsMenu.Title = it.title
                        newsMenu.pic = it.pictureUrl
                        newsMenu.ClassID = it.classId
                        newsMenu.ID = it.newsId
                        viewModel.data.add(newsMenu)
                    }
                    list.add(viewModel)
                    return@forEach
                }
            }
            // 短视频
            if (it is Module.DuanShiPin) {
                val duanshipinModule = it
                // Only a container whose inner video list is non-empty produces a model. A null or
                // empty list falls through and adds nothing.
                duanshipinModule.data?.let {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        val viewModel = DuanShiPinViewModel()
                        // Module-level fields are copied in the pairs written here: lock into
                        // isFavorite, showTitle into isPlaying and the container scheme into
                        // subtitle. Keep these pairings in step when changing either side.
                        viewModel.content =
                            duanshipinModule.content
                        viewModel.id = duanshipinModule.id
                        viewModel.isFavorite = duanshipinModule.lock
                        viewModel.subtitle = duanshipinModule.data!!.scheme
                        viewModel.isPlaying = duanshipinModule.showTitle
                        viewModel.title = duanshipinModule.title
                        duanshipinModule.data!!.data?.forEach {
                            // Each video becomes a Witness marked isFromNewsList. A null
                            // publish_time or duration becomes 0, and every Witness gets the
                            // container's show_video_title.
                            val videoItem = Witness()
                            videoItem.id = it.id
                            videoItem.addtime = it.addtime
                            videoItem.avator = it.avator
                            videoItem.title = it.title
                            videoItem.picture = it.picture
                            videoItem.classid = it.classid
                            videoItem.classname = it.classname
                            videoItem.comment = it.comment
                            videoItem.content = it.content
                            videoItem.isFromNewsList = true
                            videoItem.is_vip = it.is_vip
                            videoItem.is_jing = it.is_jing
                            videoItem.url = it.url
                            videoItem.userid = it.userid
                            videoItem.username = it.username
                            videoItem.upvote = it.upvote
                            videoItem.location = it.location
                            videoItem.PublishTime = it.publish_time ?: 0L
                            videoItem.video = it.video
                            videoItem.is_top = it.is_top
                            videoItem.class_ids = it.classIds
                            videoItem.order = it.order
                            videoItem.duration = it.duration ?: 0
                            videoItem.show_video_title = duanshipinModule.data!!.show_video_title
                            viewModel.witnesses.add(videoItem)
                        }
                        list.add(viewModel)
                        return@forEach
                    }
                }
            }
            // 自媒体号推荐
            if (it is Module.XinHuNanHaoRecommend){
                val xinHuNanHaoRecommendModule = it
                // Runs only when the inner account list is non-null, and the isNotEmpty check
                // below also skips an empty list.
                xinHuNanHaoRecommendModule.data?.data?.let{
                    if (it.isNotEmpty()) {
                        val viewModel = XinHuNanHaoRecommendViewModel()

                        // The container scheme is stored as the message. Each account keeps its
                        // id, name, avatar and description, in list order.
                        viewModel.message = xinHuNanHaoRecommendModule.data!!.scheme
                        viewModel.title = xinHuNanHaoRecommendModule.title

                        for(item in xinHuNanHaoRecommendModule.data!!.data!!){
                            var itemViewModel = XinHuNanHaoRecommendItemViewModel()
                            itemViewModel.accountId = item.account_id
                            itemViewModel.accountName = item.account_name
                            itemViewModel.avatar = item.avatar
                            itemViewModel.describe = item.describe
                            viewModel.data.add(itemViewModel)
                        }

                        list.add(viewModel)
                        return@forEach
                    }
                }
            }
            // 今日辣评
            if (it is Module.JinRiLaPing){
                val jinRiLaPingModule = it
                // Follows the same non-empty rule as the other list modules. An empty comment list
                // adds nothing.
                jinRiLaPingModule.data?.data?.let{
                    if (it.isNotEmpty()) {
                        val viewModel = JinRiLaPingComposableModel()
                        viewModel.title = jinRiLaPingModule.title
                        viewModel.id = jinRiLaPingModule.id
                        viewModel.content = jinRiLaPingModule.content

                        jinRiLaPingModule.data?.data?.forEach{
                            // Comment fields are copied under the names written here: for example,
                            // UserName into source, UserID into router, score into commentCount,
                            // NewsID into publishTime and isreply into viewType.
                            val jinRiLaPingItem = JinRiLaPingItemModel()
                            jinRiLaPingItem.avatar = it.avatar
                            jinRiLaPingItem.content = it.Content
                            jinRiLaPingItem.source = it.UserName
                            jinRiLaPingItem.router = it.UserID
                            jinRiLaPingItem.commentCount = it.score
                            jinRiLaPingItem.id = it.ID
                            jinRiLaPingItem.publishTime = it.NewsID
                            jinRiLaPingItem.viewType = it.isreply
                            // A comment with an attached news bean also gets an embedded news
                            // model. If createViewModel returns null, the embedded model stays
                            // null and the safe call skips setting its router.
                            if (it.data != null) {
                                var embeddedModel =
                                    XhnRmtNewsListConverterUtil.createViewModel(
                                        it.data!!,
                                        classId
                                    )
                                embeddedModel?.router = XhnRmtNewsListConverterUtil.createRouter(it.data!!)
                                jinRiLaPingItem.embeddedModel = embeddedModel
                            }
                            viewModel.items.add(jinRiLaPingItem)
                        }
                        list.add(viewModel)
                        return@forEach
                    }
                }
            }
            // 倒计时
            if (it is Module.CutdownTimerModule){
                // From here on, the checks form one if/else-if chain. Countdown, service and AI
                // broadcast modules always add a model, even when their data is null; the missing
                // fields stay null or the lists stay empty.
                var cutdownViewModel : CutdownTimerComposableModel= CutdownTimerComposableModel()
                var cutdowntimerModule : Module.CutdownTimerModule = it
                cutdownViewModel.title = cutdowntimerModule.title
                // showTitle is stored as text, and a null value stays null because of the safe
                // call.
                cutdownViewModel.description = cutdowntimerModule.showTitle?.toString()
                cutdownViewModel.id = cutdowntimerModule.id
                cutdownViewModel.subtitle = cutdowntimerModule?.data?.news_id
                cutdownViewModel.newsTitle = cutdowntimerModule?.data?.news_title
                cutdownViewModel.summary = cutdowntimerModule?.data?.news_url
                cutdownViewModel.picture_url = cutdowntimerModule?.data?.picture_url
                // end_time is copied into countdownTime unchanged. No conversion happens here.
                cutdownViewModel.countdownTime = cutdowntimerModule?.data?.end_time
                // The router is set only when the nested news bean exists. Otherwise the model
                // keeps the router it was created with.
                if(cutdowntimerModule?.data?.data != null) {
                    cutdownViewModel.router = XhnRmtNewsListConverterUtil.createRouter(cutdowntimerModule?.data?.data!!)
                }
                list.add(cutdownViewModel)
            }
            // 服务模块
            else if (it is Module.ServiceModule) {
                var serviceViewModel: ServiceComposableModel =
                    ServiceComposableModel()
                var servicedModule: Module.ServiceModule = it
                serviceViewModel.title = servicedModule.title
                serviceViewModel.id = servicedModule.id

                // A null or empty service list leaves services empty, yet the model is still added
                // below.
                if (servicedModule?.data != null && servicedModule?.data!!.isNotEmpty()) {
                    // sortOrder numbers the services from 0 in list order: the first service gets
                    // 0 and the third gets 2.
                    var sortOrder = 0
                    servicedModule?.data?.forEach {
                        val serviceItem = ServiceItem()
                        serviceItem.id = it.id
                        serviceItem.title = it.title
                        serviceItem.link = it.img_url
                        serviceItem.sortOrder = sortOrder++
                        serviceItem.description = it.more

                        // Each related news bean becomes a router. Null routers are dropped, so
                        // routers can be shorter than news_data.
                        if (it.news_data != null && it.news_data!!.isNotEmpty()){
                            it.news_data?.forEach {
                                val router = XhnRmtNewsListConverterUtil.createRouter(it)
                                if(router != null){
                                    serviceItem.routers.add(router)
                                }
                            }
                        }

                        serviceViewModel.services.add(serviceItem)
                    }
                }

                list.add(serviceViewModel)
            }
            // AI播报
            else if (it is Module.AiBroadcastModule) {
                var AiBroadCastViewModel : AiBroadcastComposableModel = AiBroadcastComposableModel()
                var aiBroadcastModule : Module.AiBroadcastModule = it
                AiBroadCastViewModel.title = aiBroadcastModule.title
                AiBroadCastViewModel.id = aiBroadcastModule.id
                // With null data, only title and id are set, and all three item lists stay empty.
                if (aiBroadcastModule?.data != null){
                    // Calling toString on a null img_url yields the text "null" rather than a null
                    // value.
                    AiBroadCastViewModel.status = aiBroadcastModule?.data?.img_url.toString()

                    // Hourly entries store newsId as summary and title as author, and each gets a
                    // router. The morning and evening entries below carry title, url and pic but
                    // no router.
                    if (aiBroadcastModule?.data?.hour != null && aiBroadcastModule?.data?.hour!!.isNotEmpty()){
                        aiBroadcastModule?.data?.hour?.forEach{
                            val broadcastItem = AiBroadcastItem()
                            broadcastItem.summary = it.newsId
                            broadcastItem.author = it.title
                            broadcastItem.router = XhnRmtNewsListConverterUtil.createRouter(it);
                            AiBroadCastViewModel.broadcastItems.add(broadcastItem)
                        }
                    }

                    // Morning entries fill recommendItems, in list order.
                    if (aiBroadcastModule?.data?.morning != null && aiBroadcastModule?.data?.morning!!.isNotEmpty()){
                        aiBroadcastModule?.data?.morning?.forEach{
                            val recommendItem = AiBroadcastItem()
                            recommendItem.author = it.title
                            recommendItem.link = it.url
                            recommendItem.date = it.pic
                            AiBroadCastViewModel.recommendItems.add(recommendItem)
                        }
                    }

                    // Evening entries fill playlistItems, using the same field mapping as the
                    // morning entries.
                    if (aiBroadcastModule?.data?.evening != null && aiBroadcastModule?.data?.evening!!.isNotEmpty()){
                        aiBroadcastModule?.data?.evening?.forEach{
                            val playlistItem = AiBroadcastItem()
                            playlistItem.author = it.title
                            playlistItem.link = it.url
                            playlistItem.date = it.pic
                            AiBroadCastViewModel.playlistItems.add(playlistItem)
                        }
                    }

                }

                list.add(AiBroadCastViewModel)
            }
        }
        return list
    }

    /**
     * 由核心要闻数据构造BenReBangViewModel，无数据时返回null
     */
    fun createBenReBangModel(value: HeXinYaoWenData): BenReBangViewModel? {
        // The router is created before the empty check, so every returned card already has one
        // when its ids are appended below.
        val viewModel = BenReBangViewModel()
        viewModel.router = BaseRouter()
        // Null or empty data gives null, so convertModuleList adds nothing for this module.
        if(value.getDataValue() == null || value.getDataValue()!!.isEmpty()){
            return null
        }
        // Image and link are overwritten only when non-null and non-empty. Otherwise the view
        // model keeps its own defaults.
        if (!TextUtils.isEmpty(value.getImgUrlValue()))
            viewModel.imageUrl = value.getImgUrlValue()
        if (!TextUtils.isEmpty(value.getUrlValue()))
            viewModel.linkUrl = value.getUrlValue()
        var items: MutableList<GcdtItemViewModel> = mutableListOf()
        for (dataItem in value.getDataValue()!!) {
            val item = GcdtItemViewModel()
            // Each item also carries its source bean serialized to JSON in newsListString.
            item.title = dataItem.title
            // Each item's router is built from its own bean.
            item.router = XhnRmtNewsListConverterUtil.createRouter(dataItem)
            item.newsListString = GsonUtils.toJson(dataItem)
            items.add(item)
            // The card router's newsId collects every item id, each after a ';', following its
            // starting value. For example, starting value S with items a and b ends as S;a;b.
            viewModel.router.newsId = "${viewModel.router.newsId};${dataItem.newsId}"
        }
        // Items are built in a local list and then swapped in, so the card holds exactly the items
        // from this call.
        viewModel.items.clear()
        viewModel.items.addAll(items)
        return viewModel
    }

    /**
     * 由核心要闻数据构造GcdtViewModel，无数据时返回null
     */
    fun createGcdtModel(value: HeXinYaoWenData): GcdtViewModel? {
        // Builds the card the same way as createBenReBangModel, differing only in the view model
        // type. Keep the two in step if either changes.
        val viewModel = GcdtViewModel()
        viewModel.router = BaseRouter()
        if(value.getDataValue() == null || value.getDataValue()!!.isEmpty()){
            return null
        }
        if (!TextUtils.isEmpty(value.getImgUrlValue()))
            viewModel.imageUrl = value.getImgUrlValue()
        if (!TextUtils.isEmpty(value.getUrlValue()))
            viewModel.linkUrl = value.getUrlValue()
        var items: MutableList<GcdtItemViewModel> = mutableListOf()
        for (dataItem in value.getDataValue()!!) {
            val item = GcdtItemViewModel()
            item.title = dataItem.title
            item.router = XhnRmtNewsListConverterUtil.createRouter(dataItem)
            item.newsListString = GsonUtils.toJson(dataItem)
            items.add(item)
            // Builds the same ';'-joined id chain as the BenReBang card.
            viewModel.router.newsId = "${viewModel.router.newsId};${dataItem.newsId}"
        }
        viewModel.items.clear()
        viewModel.items.addAll(items)
        return viewModel
    }

    /**
     * 构造小编推荐
     */
    fun createEditorModel(value: List<XhnRmtNewsItem?>?): EditorViewModel? {
        val viewModel = EditorViewModel()
        // The router is created before the empty check, like the core-news builders.
        viewModel.router = BaseRouter()
        // A null or empty list gives null. A list holding only null entries still returns a model,
        // but with no items.
        if(value == null || value.isEmpty()){
            return null
        }
        value.forEach {
            if (it != null) {
                val item = EditorBannerItemViewModel()
                // The styled title combines the item title with its tag name and the tag's font
                // and background colours.
                item.styledTitle =
                    TagUtil.buildTagSpannable(
                        it.titleTag?.tagName,
                        it.title,
                        it.titleTag?.tagFontColor,
                        it.titleTag?.tagBackgroundColor
                    )
                // The remaining fields are copied in the pairs written here: pic into both title
                // and ypic, newsId into subtitle, classCn into linkUrl, and the plain tag name
                // into tag.
                item.title = it.pic
                item.ypic = it.pic
                item.subtitle = it.newsId
                item.linkUrl = it.classCn
                item.tag = it.tag?.tagName
                item.router = XhnRmtNewsListConverterUtil.createRouter(it)
                item.newsListString = GsonUtils.toJson(it)
                viewModel.items.add(item)
                // As in the core-news cards, the router's newsId gathers each non-null item's id
                // after a ';'.
                viewModel.router.newsId = "${viewModel.router.newsId};${it.newsId}"
            }
        }
        return viewModel
    }

    /**
     * 构造列表卡片模型
     */
    fun createListCardModel(title: String?, item:ListCardData, cardType: Int, titlePictureUrl: String?): BaseViewModel {
        // Always returns a model. With null or empty data, it is a header-only card with only the
        // icon, card type and title set.
        val viewModel = ListcardViewModel()
        viewModel.pictureUrl = titlePictureUrl
        viewModel.position = cardType
        // The card title is stored in detailUrl.
        viewModel.detailUrl = title
        if (item.data != null && item.data?.isNotEmpty()!!) {
            item.data?.forEach {
                if (it != null) {
                    val listCardItemViewModel = ListcardItemViewModel()
                    // indexOf finds the first equal element, so null entries still take up
                    // positions. For [a, null, b] the indices are 0 and 2, and two equal items
                    // both get the first one's index.
                    listCardItemViewModel.selectedIndex = item.data!!.indexOf(it)
                    // Each child also carries the card type, copied from position.
                    listCardItemViewModel.index = viewModel.position
                    val styledTitle =
                        TagUtil.buildTagSpannable(
                            it.titleTag?.tagName,
                            it.title,
                            it.titleTag?.tagFontColor,
                            it.titleTag?.tagBackgroundColor
                        )
                    listCardItemViewModel.title = styledTitle
                    listCardItemViewModel.router = XhnRmtNewsListConverterUtil.createRouter(it)
                    // Each child keeps its source bean as JSON, like the other card builders.
                    listCardItemViewModel.newsListString = GsonUtils.toJson(it)
                    viewModel.childViewModels.add(listCardItemViewModel)
                }
            }
            // 市州精选：显示当前城市，没有时默认长沙
            if (32 == viewModel.position) {
                // Runs only when the card has items. The city is read once from the current value
                // of ChangeCityColumnLiveData; the live data is not observed.
                var cityName: String? = null
                val weatherBean: ChangeCityColumnLiveData.CityAndDistrict? =
                    ChangeCityColumnLiveData.getInstance().value
                if (weatherBean != null) {
                    cityName = weatherBean.city
                }
                viewModel.subtitle = cityName
                // Both a null live-data value and a null or empty city name lead to the default
                // city.
                if (TextUtils.isEmpty(cityName)) {
                    cityName = "长沙"
                    viewModel.subtitle = cityName
                }
                // Reassigns the title already stored in detailUrl, and only when that title is
                // non-empty.
                if (!TextUtils.isEmpty(title)) {
                    viewModel.detailUrl = title
                }
                // textState gets a fixed label whenever this city branch runs.
                viewModel.textState.value = "附近的人都在看"
            }
        }
        return viewModel

    }

    /**
     * 构造精选
     *
     */
    fun createJingXuanModel(dataContainerFeatured: Module.JingXuan): BaseViewModel? {
        // classType "1", "2" and "5" select JingXuanViewModel, JingXuanSmallViewModel and
        // JingXuanVerticalViewModel. The three branches repeat the same child mapping, with small
        // differences noted below.
        if ("1" == dataContainerFeatured.data?.classType) {
            var viewModel = JingXuanViewModel()
            // The title goes into both the plain title builder and the Compose annotated title.
            viewModel.title.append(dataContainerFeatured.title)
            viewModel.composeTitle = buildAnnotatedString { append(dataContainerFeatured.title) }
            viewModel.ypic = dataContainerFeatured.data?.titleIcon
            // groupId is stored as its Moshi JSON text, or as an empty string when toJson returns
            // null.
            viewModel.id = MoshiUtils.toJson(dataContainerFeatured.data?.groupId) ?: ""
            viewModel.channel = dataContainerFeatured.data?.scheme
            val dataChildFeaturedList: MutableList<JingXuanViewModel.JingXuanItemViewModel> =
                ArrayList<JingXuanViewModel.JingXuanItemViewModel>()
            if (dataContainerFeatured.data != null) {
                dataContainerFeatured.data?.data?.forEach { child ->
                    val dataChildFeatured = JingXuanViewModel.JingXuanItemViewModel()
                    // Each child must have a newsId, because the !! throws otherwise.
                    dataChildFeatured.newsId = child.newsId!!
                    dataChildFeatured.title = (
                        TagUtil.buildTagSpannable(
                            child.titleTag?.tagName,
                            child.title,
                            child.titleTag?.tagFontColor,
                            child.titleTag?.tagBackgroundColor,
                            child.titleStyle
                        )
                    )
                    // Passes 9 and an empty final argument to TagUtil.applyTagToViewModel. The "2"
                    // branch makes the same call without that final argument.
                    TagUtil.applyTagToViewModel(
                        dataChildFeatured,
                        child.titleTag?.tagName,
                        child.titleTag?.tagFontColor,
                        child.titleTag?.tagBackgroundColor,
                        9,
                        child.title,
                        ""
                    )
                    dataChildFeatured.subtitle = child.title
                    dataChildFeatured.titleTag = child.titleTag
                    // classId is stored as text. The related model below is built only when
                    // classId is non-null.
                    dataChildFeatured.classId = child.classId.toString()
                    dataChildFeatured.classCn = child.classCn ?: ""
                    dataChildFeatured.pic = child.pic ?: ""
                    dataChildFeatured.url = child.url ?: ""
                    // A missing newsType is looked up as "0".
                    dataChildFeatured.newsType = NewsType.fromValue(child.newsType ?: "0")
                    dataChildFeatured.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    // This branch sets the item's own collection fields and builds the related
                    // model's CollectionData from the bean's collection values.
                    dataChildFeatured.collection_id = (child.collectionId)
                    dataChildFeatured.collection_url = (child.collectionUrl)
                    dataChildFeatured.collection_title = (child.collectionTitle)
                    // relatedModel is dereferenced with !! right after this, so each child needs a
                    // non-null classId, and createViewModel must return a model for it.
                    dataChildFeatured.relatedModel = child.classId?.let {
                        XhnRmtNewsListConverterUtil.createViewModel(child, it, CollectionData(
                            child.collectionId,
                            child.collectionTitle,
                            child.collectionUrl
                        ))
                    }
                    // The related model and the item each get a fresh router. Its newsTitle,
                    // newsUrl and newsImage then hold the collection id, title and URL in place of
                    // the news values.
                    dataChildFeatured.relatedModel!!.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    dataChildFeatured.relatedModel!!.router.newsTitle =
                        child.collectionId
                    dataChildFeatured.relatedModel!!.router.newsUrl = child.collectionTitle
                    dataChildFeatured.relatedModel!!.router.newsImage =
                        child.collectionUrl
                    dataChildFeatured.router.newsTitle = child.collectionId
                    dataChildFeatured.router.newsUrl = child.collectionTitle
                    dataChildFeatured.router.newsImage = child.collectionUrl
                    dataChildFeaturedList.add(dataChildFeatured)
                }
            }
            // A copy of the built list is assigned, so later changes to the local list do not
            // reach the view model.
            viewModel.data = ArrayList(dataChildFeaturedList)
            return viewModel
        }
        else if ("2" == dataContainerFeatured.data?.classType) {
            var viewModel = JingXuanSmallViewModel()
            viewModel.title.append(dataContainerFeatured.title)
            viewModel.composeTitle = buildAnnotatedString { append(dataContainerFeatured.title) }
            viewModel.ypic = dataContainerFeatured.data?.titleIcon
            viewModel.id = MoshiUtils.toJson(dataContainerFeatured.data?.groupId) ?: ""
            viewModel.channel = dataContainerFeatured.data?.scheme
            // 获取是否需要自动滚动
            val autoScroll = dataContainerFeatured.data?.autoScroll
            // Auto-scroll is on only when autoScroll is exactly 1. A null or any other value turns
            // it off.
            viewModel.isAutoScroll = autoScroll != null && autoScroll == 1
            val dataChildFeaturedList: MutableList<JingXuanViewModel.JingXuanItemViewModel> =
                ArrayList<JingXuanViewModel.JingXuanItemViewModel>()

            if (dataContainerFeatured.data != null) {
                dataContainerFeatured.data?.data?.forEach { child ->
                    val dataChildFeatured = JingXuanViewModel.JingXuanItemViewModel()
                    dataChildFeatured.newsId = child.newsId!!
                    dataChildFeatured.title = (
                        TagUtil.buildTagSpannable(
                            child.titleTag?.tagName,
                            child.title,
                            child.titleTag?.tagFontColor,
                            child.titleTag?.tagBackgroundColor,
                            child.titleStyle
                        )
                    )
                    TagUtil.applyTagToViewModel(
                        dataChildFeatured,
                        child.titleTag?.tagName,
                        child.titleTag?.tagFontColor,
                        child.titleTag?.tagBackgroundColor,
                        9,
                        child.title
                    )
                    dataChildFeatured.subtitle = child.title
                    dataChildFeatured.titleTag = child.titleTag
                    dataChildFeatured.classId = child.classId.toString()
                    dataChildFeatured.classCn = child.classCn ?: ""
                    dataChildFeatured.pic = child.pic ?: ""
                    dataChildFeatured.url = child.url ?: ""
                    dataChildFeatured.newsType = NewsType.fromValue(child.newsType ?: "0")
                    // Only the "2" branch copies the child's video.
                    dataChildFeatured.video = child.video
                    dataChildFeatured.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    dataChildFeatured.relatedModel = child.classId?.let {
                        XhnRmtNewsListConverterUtil.createViewModel(child, it, CollectionData(
                            dataChildFeatured.collection_id,
                            dataChildFeatured.collection_title,
                            dataChildFeatured.collection_url
                        ))
                    }
                    // In this branch, the bean's collection id, title and URL are written onto the
                    // related model rather than onto the item.
                    dataChildFeatured.relatedModel!!.collection_id = (child.collectionId)
                    dataChildFeatured.relatedModel!!.collection_title = (child.collectionTitle)
                    dataChildFeatured.relatedModel!!.collection_url = (child.collectionUrl)
                    dataChildFeatured.relatedModel!!.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    dataChildFeatured.relatedModel!!.router.newsTitle =
                        child.collectionId
                    dataChildFeatured.relatedModel!!.router.newsUrl = child.collectionTitle
                    dataChildFeatured.relatedModel!!.router.newsImage =
                        child.collectionUrl
                    dataChildFeatured.router.newsTitle = child.collectionId
                    dataChildFeatured.router.newsUrl = child.collectionTitle
                    dataChildFeatured.router.newsImage = child.collectionUrl
                    dataChildFeaturedList.add(dataChildFeatured)
                }
            }
            viewModel.data = ArrayList(dataChildFeaturedList)
            return viewModel
        }
        else if ("5" == dataContainerFeatured.data?.classType) {
            var viewModel = JingXuanVerticalViewModel()
            viewModel.title.append(dataContainerFeatured.title)
            viewModel.composeTitle = buildAnnotatedString { append(dataContainerFeatured.title) }
            viewModel.ypic = dataContainerFeatured.data?.titleIcon
            viewModel.id = MoshiUtils.toJson(dataContainerFeatured.data?.groupId) ?: ""
            viewModel.channel = dataContainerFeatured.data?.scheme
            val dataChildFeaturedList: MutableList<JingXuanViewModel.JingXuanItemViewModel> =
                ArrayList<JingXuanViewModel.JingXuanItemViewModel>()
            if (dataContainerFeatured.data != null) {
                dataContainerFeatured.data?.data?.forEach { child ->
                    val dataChildFeatured = JingXuanViewModel.JingXuanItemViewModel()
                    dataChildFeatured.newsId = child.newsId!!
                    dataChildFeatured.title = (
                        TagUtil.buildTagSpannable(
                            child.titleTag?.tagName,
                            child.title,
                            child.titleTag?.tagFontColor,
                            child.titleTag?.tagBackgroundColor,
                            child.titleStyle
                        )
                    )
                    TagUtil.applyTagToViewModel(
                        dataChildFeatured,
                        child.titleTag?.tagName,
                        child.titleTag?.tagFontColor,
                        child.titleTag?.tagBackgroundColor,
                        9,
                        child.title,
                        ""
                    )
                    dataChildFeatured.subtitle = child.title
                    dataChildFeatured.titleTag = child.titleTag
                    dataChildFeatured.classId = child.classId.toString()
                    dataChildFeatured.classCn = child.classCn ?: ""
                    dataChildFeatured.pic = child.pic ?: ""
                    dataChildFeatured.url = child.url ?: ""
                    // Only the "5" branch copies publishTime, as text, with null becoming an empty
                    // string.
                    dataChildFeatured.publishTime = child.publishTime?.toString() ?: ""
                    dataChildFeatured.newsType = NewsType.fromValue(child.newsType ?: "0")
                    dataChildFeatured.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    dataChildFeatured.relatedModel = child.classId?.let {
                        XhnRmtNewsListConverterUtil.createViewModel(child, it, CollectionData(
                            dataChildFeatured.collection_id,
                            dataChildFeatured.collection_title,
                            dataChildFeatured.collection_url
                        ))
                    }
                    // Here the collection title and URL go onto the related model first, and
                    // collection_id is written last, after the routers are set.
                    dataChildFeatured.relatedModel!!.collection_title = (child.collectionTitle)
                    dataChildFeatured.relatedModel!!.collection_url = (child.collectionUrl)
                    dataChildFeatured.relatedModel!!.router =
                        XhnRmtNewsListConverterUtil.createRouter(child)
                    dataChildFeatured.relatedModel!!.router.newsTitle =
                        child.collectionId
                    dataChildFeatured.relatedModel!!.router.newsUrl = child.collectionTitle
                    dataChildFeatured.relatedModel!!.router.newsImage =
                        child.collectionUrl
                    dataChildFeatured.router.newsTitle = child.collectionId
                    dataChildFeatured.router.newsUrl = child.collectionTitle
                    dataChildFeatured.router.newsImage = child.collectionUrl
                    dataChildFeatured.relatedModel!!.collection_id = (child.collectionId)
                    dataChildFeaturedList.add(dataChildFeatured)
                }
            }
            viewModel.data = ArrayList(dataChildFeaturedList)
            return viewModel
        }
        // Reached for any other classType, including when the container data is null.
        return null
    }
}
