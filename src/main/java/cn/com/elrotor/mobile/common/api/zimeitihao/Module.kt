/*
 * Describes the JSON objects that Moshi reads into Kotlin objects, each one a data class nested
 * inside a single sealed Module hierarchy. Each @Json annotation binds a property to a JSON key,
 * so a Kotlin property can be renamed without changing the wire format, while editing a name
 * string changes which key is read. Top-level cards such as ServiceModule carry a data property
 * whose type is another Module subclass or a list of them, which builds a tree of payloads. Nearly
 * every property is nullable, so readers must handle null for any field.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json

/**
 * Nested payload records such as ServiceData and AiBroadcastItemData also extend this root, not
 * just the top-level cards, so a Module value may be a card or one of its inner records. A when
 * expression over Module that lists every subclass needs no else branch, and adding a subclass
 * leaves such a when incomplete until it handles the new class.
 */
sealed class Module {
    /**
     * Holds a list of ServiceData entries, and each entry has its own news list. showTitle
     * defaults to true, but Kotlin applies that default only when no argument is passed, so a null
     * given for it stays null.
     */
    data class ServiceModule(
            @Json(name = "data")
            val data: List<ServiceData>?,
            @Json(name = "id")
            val id: String?,
            @Json(name = "lock")
            val lock: Boolean?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "content")
            val content: String?,
            @Json(name = "index")
            val index: String?,
            @Json(name = "show_title")
            val showTitle: Boolean? = true
    ) : Module()

    /**
     * Carries only title and showTitle, the pair shared by most cards here; it has no data or id,
     * and no default for showTitle.
     */
    data class BaseModule(
        @Json(name = "title")
        val title:String?,
        @Json(name = "show_title")
        val showTitle:Boolean?
    ) : Module()

    /**
     * Property names keep the snake_case of their keys. news_data nests a list of XhnRmtNewsItem,
     * so one entry groups several news items under one title and image.
     */
    data class ServiceData(
            @Json(name = "news_data")
            val news_data: List<XhnRmtNewsItem>?,
            @Json(name = "id")
            val id: String?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "img_url")
            val img_url: String?,
            @Json(name = "more")
            val more: String?
    ) : Module()

    /**
     * Has the same field set as ServiceModule, except that module_name replaces content and data
     * is a single AiBroadcastData object rather than a list; the same showTitle default rule
     * applies.
     */
    data class AiBroadcastModule(
            @Json(name = "data")
            val data: AiBroadcastData?,
            @Json(name = "id")
            val id: String?,
            @Json(name = "lock")
            val lock: Boolean?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "module_name")
            val module_name: String?,
            @Json(name = "index")
            val index: String?,
            @Json(name = "show_title")
            val showTitle: Boolean? = true
    ) : Module()

    /**
     * Holds only module_name with no data, so it can be built from any object that has that key.
     */
    data class DefaultModuleData(
            @Json(name = "module_name")
            val module_name: String?
    ) : Module()

    /**
     * hour holds XhnRmtNewsItem entries while morning and evening hold AiBroadcastItemData, so
     * code that renders the three lists must handle the two element types separately.
     */
    data class AiBroadcastData(
            @Json(name = "hour")
            val hour: List<XhnRmtNewsItem>?,
            @Json(name = "morning")
            val morning: List<AiBroadcastItemData>?,
            @Json(name = "evening")
            val evening: List<AiBroadcastItemData>?,
            @Json(name = "img_url")
            val img_url: String?
    ) : Module()

    /**
     * Reads its audio link from the camelCase key audioUrl, unlike the snake_case keys used
     * elsewhere. type is a plain Int whose values are not defined here.
     */
    data class AiBroadcastItemData(
            @Json(name = "title")
            val title: String?,
            @Json(name = "content")
            val content: String?,
            @Json(name = "url")
            val url: String?,
            @Json(name = "pic")
            val pic: String?,
            @Json(name = "type")
            val type: Int?,
            @Json(name = "audioUrl")
            val audioUrl: String?
    ) : Module()

    /**
     * 精编推荐
     */
    data class MainEditorCard(
            @Json(name = "data")
            val data: ListCardData?,//新闻列表或者专题
            @Json(name = "title")
            val title: String?,//精编推荐
            @Json(name = "show_title")
            val showTitle: Boolean?
    ) : Module()

    /**
     * Shares data, title and showTitle with the list cards and adds collection fields:
     * collection_id is a list of strings, while collection_title and collection_url are single
     * strings.
     */
    data class JingXuan(
            @Json(name = "data")
            val data: ListCardData?,//新闻列表或者专题
            @Json(name = "title")
            val title: String?,
            @Json(name = "show_title")
            val showTitle: Boolean?,
            @Json(name = "collection_id")
            val collection_id: List<String>?,
            @Json(name = "collection_title")
            val collection_title: String?,
            @Json(name = "collection_url")
            val collection_url: String?

    ) : Module()


    /**
     * 24小时
     */
    data class TwentyForHoursListCard(
            @Json(name = "data")
            val data: ListCardData?,//新闻列表或者专题
            @Json(name = "title")
            val title: String?,
            @Json(name = "show_title")
            val showTitle: Boolean?
    ) : Module()

    /**
     *banner
     */
    data class BannerBean(
            @Json(name = "data")
            val data: XhnRmtBannerData,
            @Json(name = "title")
            val title: String?,
            @Json(name = "show_title")
            val showTitle: Boolean?
    ) : Module()

    /**
     * Wraps a single XhnRmtNewsItem, not a list.
     */
    data class News(
            @Json(name = "data")
            val data: XhnRmtNewsItem?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "show_title")
            val showTitle: Boolean?
    ) : Module()

/**
 *精选金刚区
 */
data class FunctionEntrances(
    @Json(name = "data")
    val data: FunctionData?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "show_title")
    val showTitle: Boolean?
) : Module()

    /**
     * Has the same three fields and types as MainEditorCard and TwentyForHoursListCard, so the
     * three cards differ only in which subclass gets built.
     */
    data class CityListCard(
        @Json(name = "data")
        val data:ListCardData?,
        @Json(name = "title")
        val title:String?,
        @Json(name = "show_title")
        val showTitle:Boolean?
    ) : Module()
    /**
     * 短视频
     */
    data class DuanShiPin(
        @Json(name = "data")
        val data:XhnRmtDuanShiPinData?,
        @Json(name = "id")
        val id:String?,
        @Json(name = "lock")
        val lock:Boolean?,
        @Json(name = "title")
        val title:String?,
        @Json(name = "content")
        val content:String?,
        @Json(name = "index")
        val index:String?,
        @Json(name = "show_title")
        val showTitle:Boolean?
    ) : Module()
    /**
     * 核心要闻
     */
    data class HeXinYaoWen(
        @Json(name = "data")
        val data:HeXinYaoWenData?,
        @Json(name = "title")
        val title:String?,
        @Json(name = "show_title")
        val showTitle:Boolean?
    ) : Module()
    /**
     * 倒计时结构
     */
    data class CutdownTimerModule(
        @Json(name = "data")
        val data:CutdownTimerData?,
        @Json(name = "id")
        val id:String?,
        @Json(name = "lock")
        val lock:Boolean?,
        @Json(name = "title")
        val title:String?,
        @Json(name = "content")
        val content:String?,
        @Json(name = "index")
        val index:String?,
        @Json(name = "show_title")
        val showTitle:Boolean? = true
    ) : Module()

    /**
     * Besides the nested news item, it repeats news_id, news_url and news_title as flat fields.
     * end_time becomes 0 when no argument is given for it, so a missing time and a literal 0 look
     * the same to readers.
     */
    data class CutdownTimerData(
        @Json(name = "data")
        val data: XhnRmtNewsItem?,
        @Json(name = "picture_url")
        val picture_url: String?,
        @Json(name = "news_id")
        val news_id: String?,
        @Json(name = "end_time")
        val end_time: Long? = 0,
        @Json(name = "news_url")
        val news_url: String?,
        @Json(name = "news_title")
        val news_title: String?,
    ) : Module()
    /**
     * 今日辣评
     */
    data class JinRiLaPing(
        @Json(name = "data")
        val data:JinRiLaPingData?,
        @Json(name = "id")
        val id:String?,
        @Json(name = "lock")
        val lock:Boolean?,
        @Json(name = "title")
        val title:String?,
        @Json(name = "content")
        val content:String?,
    ) : Module()

    /**
     * show_num is a separate Int next to the data list, and nothing here ties it to the size of
     * that list.
     */
    data class JinRiLaPingData(
        @Json(name = "data")
        val data:List<JinRiLaPingItemData>?,
        @Json(name = "show_num")
        val show_num:Int?
    ) : Module()
    /**
     * The property data is filled from the key news, not data, and most other keys are capitalised
     * to match the JSON. Counts such as reply_num and upvote arrive as strings, while score is an
     * Int. isreply is a var, so it can change after parsing; isreply and issupport default to 1
     * only when no argument is passed.
     */
    data class JinRiLaPingItemData(
        @Json(name = "news")
        val data:XhnRmtNewsItem?,
        @Json(name = "ID")
        val ID:String?,
        @Json(name = "NewsID")
        val NewsID:String?,
        @Json(name = "UserName")
        val UserName:String?,
        @Json(name = "Content")
        val Content:String?,
        @Json(name = "UserID")
        val UserID:String?,
        @Json(name = "CommentID")
        val CommentID:String?,
        @Json(name = "images")
        val images:String?,
        @Json(name = "reply_num")
        val reply_num:String?,
        @Json(name = "upvote")
        val upvote: String?,
        @Json(name = "update_time")
        val update_time: String?,
        @Json(name = "isguest")
        val isguest: String?,
        @Json(name = "IP")
        val IP: String?,
        @Json(name = "score")
        val score: Int?,
        @Json(name = "desc")
        val desc: String?,
        @Json(name = "avatar")
        val avatar: String?,
        @Json(name = "isreply")
        var isreply: Int? = 1,
        @Json(name = "issupport")
        val issupport: Int? = 1,
    ) : Module()
    /**
    *推荐源
     */
    data class XinHuNanHaoRecommend(
        @Json(name = "id")
        val id: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "data")
        val data: XinHuNanHaoRecommendData?,
    ) : Module()
}
