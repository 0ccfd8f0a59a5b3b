/*
 * Holds one news detail record that Moshi decodes from JSON. Each constructor property is bound to
 * a JSON key through @Json, so Kotlin names such as adList or editText can differ from keys like
 * ad and editor_text. Every property is nullable and has no default, so a key missing from the
 * payload leaves that property null, and callers must null-check each value. Nested objects decode
 * through their own types: Ad, TujiForRmt, NewsDetailVideo, Media, NewsDetailTopic, Theme and
 * Vote.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties typed List<Any?> keep each JSON element untyped. Moshi turns these elements into
 * maps, lists, strings, booleans or Double numbers, so callers must cast entries before use.
 * Yes/no style values such as canComment, isCollect or is_media are plain Int values and not
 * Boolean.
 */
@JsonClass(generateAdapter = false) // the generated adapter beside it does not fit its fields: Moshi reflects
data class NewsDetailBeanForRmtData(
    @Json(name = "author") val author: String?,
    @Json(name = "can_comment") val canComment: Int?,
    @Json(name = "can_support") val canSupport: Int?,
    @Json(name = "class_id") val classId: String?,
    @Json(name = "class_name") val className: String?,
    @Json(name = "comment_number") val commentNumber: Int?,
    @Json(name = "content_base64") val contentBase64: String?,
    @Json(name = "text_content_base64") val textContentBase64: String?,
    @Json(name = "content_images") val contentImages: List<Any?>?,
    @Json(name = "description") val description: String?,
    @Json(name = "editor") val editor: String?,
    @Json(name = "file") val file: List<Any?>?,
    @Json(name = "h5_content") val h5Content: String?,
    @Json(name = "css_type") val cssType: Int?,
    @Json(name = "is_collect") val isCollect: Int?,
    @Json(name = "news_type") val newsType: Int?,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "publish_time") val publishTime: Long?,
    /**
     * 阅读量
     */
    @Json(name = "pv") val pv: String?,
    @Json(name = "share_desc") val shareDesc: String?,
    @Json(name = "share_img") val shareImg: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "support_number") val supportNumber: Int?,
    @Json(name = "tid") val tid: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "version") val version: String?,
    //使用前要base64 decode
    @Json(name = "wx_content_base64") val wxContentBase64: String?,
    @Json(name = "icon_like") val iconLike: String?,
    @Json(name = "icon_liked") val iconLiked: String?,
    @Json(name = "huati") val huati: List<Any?>?,
    @Json(name = "ad") val adList: List<Ad>?,
    @Json(name = "editor_text") val editText: String?,
    @Json(name = "tuji") val tuji: List<TujiForRmt>?,
    @Json(name = "read_number") val readNumber: Int?,
    @Json(name = "read_string") val readString: String?,
    @Json(name = "is_goushou") val isGoushou: Int?,
    @Json(name = "channel_id") val channelId: String?,
    @Json(name = "channel_type") val channelType: String?,
    @Json(name = "channel_name") val channelName: String?,
    @Json(name = "content_audio") val contentAudio: List<Any?>?,
    @Json(name = "content_video") val contentVideo: List<Any?>?,
    @Json(name = "video") val video: NewsDetailVideo?,
    @Json(name = "is_media") val is_media: Int?,
    @Json(name = "media") val media: Media?,
    @Json(name = "is_topic") val is_topic: Int?,
    @Json(name = "topic") val topic: NewsDetailTopic?,
    @Json(name = "is_theme") val is_theme: Int?,
    @Json(name = "theme") val theme: Theme?,
    @Json(name = "tuji_info") val tuji_info: String?,
    @Json(name = "vote") val vote: Vote?
)
