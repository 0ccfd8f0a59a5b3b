/*
 * Describes the JSON body of the news list endpoint as classes mapped by Moshi. The outer class
 * adds rtime, desc and data to the fields it inherits from VocBaseResponse, and data points to one
 * Data object. Data splits the payload into several NewsItem lists (value, data, toppic, hot_data,
 * leader, editor, city), a single news item, a Gcdt block and a Menu list, with paging counts kept
 * as strings. Each class has @JsonClass(generateAdapter = true), so Moshi uses a generated adapter
 * for it, and each @Json name sets the exact key read, which is why Kotlin names such as top_data
 * differ from their keys. A key missing from the JSON leaves the property's declared default in
 * place.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.google.gson.JsonElement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 新闻列表 接口返回值bean类
 */
@JsonClass(generateAdapter = true)
class NewsListBeanKt : VocBaseResponse() {

    /**
     * These three fields are declared in the class body rather than the constructor, and each is
     * mutable and nullable, so an absent or null key leaves it null.
     */
    @Json(name = "rtime")
    var rtime: Int? = null

    @Json(name = "desc")
    var desc: String? = null

    /**
     * Holds the whole payload, so callers must null-check it: a response without a data key still
     * parses and leaves data null.
     */
    @Json(name = "data")
    var data: Data? = null

    /**
     * Every list field may be null rather than empty, because a missing key keeps the null
     * default, so code that walks value, data or hot_data must treat null as no items. totalpages
     * and total are strings, so a value such as "3" needs toInt() before any paging math. lasttime
     * is the only field here that defaults to "": an absent key gives "", while an explicit JSON
     * null still gives null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "totalpages")
        var totalpages: String? = null,
        @Json(name = "total")
        var total: String? = null,
        @Json(name = "default")
        var _default: Int? = null,

        @Json(name = "flag")
        var flag: Int? = null,

        @Json(name = "news")
        var news: NewsItem? = null,

        @Json(name = "value")
        var value: List<NewsItem>? = null,

        @Json(name = "data")
        var data: List<NewsItem>? = null,

        @Json(name = "toppic")
        var top_data: List<NewsItem>? = null,

        @Json(name = "hot_data")
        var hot_data: List<NewsItem>? = null,

        @Json(name = "menu")
        var menu: List<Menu>? = null,

        /**
         * 列表 最后更新时间
         **/
        @Json(name = "lasttime")
        var lasttime: String? = "",

        @Json(name = "gcdt")
        var gcdt: Gcdt? = null,

        @Json(name = "leader")
        var leader: List<NewsItem>? = null,

        @Json(name = "editor")
        var editor: List<NewsItem>? = null,

        @Json(name = "city")
        var city: List<NewsItem>? = null
    )

    /**
     * Pairs one picture URL with its own NewsItem list, and both fields default to null when the
     * block omits them.
     */
    @JsonClass(generateAdapter = true)
    data class Gcdt(
        @Json(name = "pic")
        var pic: String? = null,

        @Json(name = "data")
        var data: List<NewsItem>? = null
    )

    /**
     * Only PublishTime is mapped, and the generated adapter skips every other key of each item
     * object. publishTime is a non-null Long that defaults to 0, so a missing key yields 0, but an
     * explicit JSON null makes the generated adapter throw a JsonDataException.
     */
    @JsonClass(generateAdapter = true)
    data class NewsItem(
        @Json(name = "PublishTime")
        var publishTime: Long = 0
    )

    /**
     * Reads the same key as NewsItem but as a nullable String, so a null PublishTime parses here
     * as null instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class NewsItemRelated(
        @Json(name = "PublishTime")
        var publishTime: String? = null
    )

    /**
     * Property names keep the capitals of their JSON keys (IsAtlas, Url, ID), and every value,
     * including the IDs, is a nullable string.
     */
    @JsonClass(generateAdapter = true)
    data class Menu(
        @Json(name = "IsAtlas")
        var IsAtlas: String? = null,

        @Json(name = "Url")
        var Url: String? = null,

        @Json(name = "Title")
        var Title: String? = null,

        @Json(name = "ID")
        var ID: String? = null,

        @Json(name = "ClassID")
        var ClassID: String? = null,
        @Json(name = "pic")
        var pic: String? = null,
        @Json(name = "toppic")
        var toppic: String? = null
    )

    /**
     * Most string fields default to "" rather than null, so an absent key yields an empty string,
     * while an explicit JSON null still gives null because the types are nullable. pushtime and
     * lastTime are non-null Long fields that default to 0, so they follow the same null rule as
     * NewsItem.publishTime. Fields typed JsonElement (channel, video, media, topicid_media) are
     * stored as raw JSON trees and are not mapped to classes. jumpdata and data reuse NewsItem, so
     * only PublishTime is read from those nested objects.
     */
    @JsonClass(generateAdapter = true)
    data class BaseNewsItem(

        @Json(name = "tid")
        var tId: String? = "",
        @Json(name = "ID")
        var iD: String? = "",
        @Json(name = "IsDirect")
        var isDirect: String? = "",
        @Json(name = "Statusdirect")
        var statusdirect: String? = "",
        @Json(name = "DID")
        var dID: String? = "",
        @Json(name = "ClassID")
        var classID: String? = "",
        @Json(name = "flag")
        var flag: Int? = 0,
        @Json(name = "ParentID")
        var parentID: String? = "",
        @Json(name = "biaoqian")
        var biaoqian: String? = "",
        @Json(name = "Url")
        var url: String? = "",
        @Json(name = "IsPic")
        var IsPic: String? = "",
        @Json(name = "IsAtlas")
        var isAtlas: String? = "",
        @Json(name = "title")
        var title: String? = "",
        @Json(name = "editor_text")
        var editor_text: String? = "",
        @Json(name = "pushtime")
        var pushtime: Long = 0,
        @Json(name = "ClassCn")
        var classCn: String? = "",
        @Json(name = "absContent")
        var absContent: String? = "",
        @Json(name = "IsBigPic")
        var isBigPic: Int? = null,
        @Json(name = "BigPic")
        var bigPic: String? = "",
        @Json(name = "tnum")
        var tnum: Int? = null,
        @Json(name = "uu")
        var uu: String? = "",
        @Json(name = "uv")
        var uv: String? = "",
        @Json(name = "pic")
        var pic: String? = "",
        @Json(name = "ypic")
        var ypic: String? = "",
        @Json(name = "isreply")
        var isreply: Int? = 0,
        @Json(name = "reply")
        var reply: Int? = 0,
        @Json(name = "replynumber")
        var replynumber: String? = "",
        @Json(name = "Hits")
        var hits: String? = "",
        @Json(name = "icon")
        var icon: String? = "",
        @Json(name = "show")
        var show: String? = "",
        @Json(name = "introduction")
        var introduction: String? = "",
        @Json(name = "tuji")
        var tuji: List<TujiItem>? = null,
        @Json(name = "channel")
        var channel: JsonElement? = null,
        @Json(name = "video")
        var video: JsonElement? = null,
        @Json(name = "lasttime")
        var lastTime: Long = 0,
        @Json(name = "zt")
        var zt: Int? = 0,
        @Json(name = "from")
        var from: Int? = 0,
        @Json(name = "Checker")
        var checker: String? = null,
        @Json(name = "location")
        var location: String? = null,
        @Json(name = "live")
        var live: LivePackage? = null,
        @Json(name = "mjz")
        var mjz: Witness? = null,
        @Json(name = "title_tag")
        var title_tag: String? = null,
        @Json(name = "title_tag_color")
        var title_tag_color: String? = null,
        @Json(name = "title_tag_bgcolor")
        var title_tag_bgcolor: List<String>? = null,
        @Json(name = "uitype")
        var uitype: Int? = 0,
        @Json(name = "uiimg")
        var uiimg: String? = null,
        @Json(name = "data")
        var data: List<NewsItem>? = null,
        @Json(name = "ad_tag")
        var ad_tag: String? = null,
        @Json(name = "support")
        var support: String? = null,
        @Json(name = "ClassIcon")
        var ClassIcon: String? = null,
        @Json(name = "showchannelname")
        var showchannelname: Int? = 0,
        @Json(name = "ratio")
        var ratio: Int? = 0,
        @Json(name = "jumpdata")
        var jumpdata: NewsItem? = null,
        @Json(name = "isad")
        var isad: Int? = 0,
        @Json(name = "KeyWords")
        var keyWords: String? = null,
        /**
         * 是否为视频专题 0-不是 1-是--------仅视频专题
         */
        @Json(name = "is_video_topic")
        var is_video_topic: Int? = 0,
        /**
         * 视频专题名称--------仅视频专题
         */
        @Json(name = "topic_title")
        var topic_title: String? = "",
        /**
         * 视频专题id--------仅视频专题
         */
        @Json(name = "topic_id")
        var topic_id: Int? = 0,
        /**
         * 视频专题封面--------仅视频专题
         */
        @Json(name = "topic_pic")
        var topic_pic: String? = "",
        /**
         * 视频专题文章数量--------仅视频专题
         */
        @Json(name = "topic_num")
        var topic_num: Int? = 0,
        /**
         * 视频专题链接--------仅视频专题
         */
        @Json(name = "topic_url")
        var topic_url: String? = "",

        @Json(name = "is_media")
        var is_media: Int? = 0,

        @Json(name = "media")
        var media: JsonElement? = null,

        @Json(name = "topicid_is_media")
        var topicid_is_media: Int? = 0,

        @Json(name = "topicid_media")
        var topicid_media: JsonElement? = null,
    )


    /**
     * One picture in the tuji list of BaseNewsItem. Only ImageUrl is read, and it stays null when
     * the key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class TujiItem(
        /**
         * 组图图片
         */
        @Json(name = "ImageUrl")
        var imageUrl: String? = null
    )
}
