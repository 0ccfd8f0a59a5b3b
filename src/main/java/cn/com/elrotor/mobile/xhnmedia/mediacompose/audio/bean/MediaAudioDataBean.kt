/*
 * Declares the Moshi-bound model for an audio media response, whose top-level "data" object nests
 * a second "data" channel list alongside "hour24", "newspaper" and "top" sections. Each class has
 * a compile-time generated adapter. For every property, an absent JSON key leaves the Kotlin
 * default, while an explicit JSON null is accepted only by the nullable types and makes the
 * generated adapter throw for the non-null ones. The outer bean extends VocBaseResponse, so the
 * parsed result is used as that response type with the data payload attached.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads the single "data" key into the field below; when the key is missing
 * the field stays null.
 */
@JsonClass(generateAdapter = true)
class MediaAudioDataBean : VocBaseResponse() {
    /**
     * Nullable, so callers must handle both a missing payload and an explicit "data": null.
     */
    @Json(name = "data")
    var data: MediaAudioData? = null

    /**
     * All four sections are nullable with null defaults, so a payload like {"top": {...}} parses
     * with data, hour24 and newspaper left null rather than empty.
     */
    @JsonClass(generateAdapter = true)
    data class MediaAudioData(
        @Json(name = "data")
        var `data`: List<MediaAudioChanelData>? = null,
        @Json(name = "hour24")
        var hour24: List<Hour24>? = null,
        @Json(name = "newspaper")
        var newspaper: Newspaper? = null,
        @Json(name = "top")
        var top: Top? = null
    )

    /**
     * Entry of the inner "data" list; nearly every field is non-null with a zero or empty default.
     * For example "intro": null fails parsing, while an absent "intro" yields "". Only modifyTime
     * is nullable, so a null "modify_time" is kept as null.
     */
    @JsonClass(generateAdapter = true)
    data class MediaAudioChanelData(
        @Json(name = "class_id")
        var classId: Int = 0,
        @Json(name = "class_name")
        var className: String = "",
        @Json(name = "create_time")
        var createTime: String = "",
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "intro")
        var intro: String = "",
        @Json(name = "last_time")
        var lastTime: Int = 0,
        @Json(name = "modify_time")
        var modifyTime: String? = null,
        @Json(name = "modify_uid")
        var modifyUid: Int = 0,
        @Json(name = "modify_username")
        var modifyUsername: String = "",
        @Json(name = "name")
        var name: String = "",
        @Json(name = "orders")
        var orders: Int = 0,
        @Json(name = "picture_url")
        var pictureUrl: String = "",
        @Json(name = "status")
        var status: Int = 0,
        @Json(name = "total")
        var total: Int = 0,
        @Json(name = "type")
        var type: Int = 0,
        @Json(name = "uid")
        var uid: Int = 0,
        @Json(name = "username")
        var username: String = "",
        @Json(name = "voice_text")
        var voiceText: String = "",
        @Json(name = "voice_type")
        var voiceType: String = ""
    )

    /**
     * Unlike the outer sections, the list defaults to emptyList() and is non-null, so an absent
     * "data" gives an empty list but "data": null is rejected.
     */
    @JsonClass(generateAdapter = true)
    data class Newspaper(
        @Json(name = "data")
        var `data`: List<MediaAudioNewsPaper> = emptyList(),
        @Json(name = "date")
        var date: String = ""
    )

    /**
     * publishdate is nullable with a "" default, so it distinguishes the cases: a missing key
     * gives "", and "publishdate": null gives null.
     */
    @JsonClass(generateAdapter = true)
    data class MediaAudioNewsPaper(
        @Json(name = "classidname")
        var classidname: Int = 0,
        @Json(name = "classname")
        var classname: String = "",
        @Json(name = "content")
        var content: String = "",
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "publishdate")
        var publishdate: String? = "",
        @Json(name = "title")
        var title: String = "",
        @Json(name = "type")
        var type: Int = 0,
        @Json(name = "url")
        var url: String = ""
    )

    /**
     * publishDate is a nullable Long defaulting to null, so absence and an explicit null both
     * leave it null; a number beyond the Long range fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Top(
        @Json(name = "audioUrl")
        var audioUrl: String = "",
        @Json(name = "content")
        var content: String = "",
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "pic")
        var pic: String = "",
        @Json(name = "publish_date")
        var publishDate: Long? = null,
        @Json(name = "title")
        var title: String = "",
        @Json(name = "type")
        var type: Int = 0,
        @Json(name = "url")
        var url: String = ""
    )

    /**
     * thumbPictures is List<Any>, so Moshi fills it with its generic types (maps, lists, strings,
     * booleans, numbers as Double). iconLike and iconLiked are nullable with "" defaults, so only
     * an explicit null yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Hour24(
        @Json(name = "ad_tag")
        var adTag: String = "",
        @Json(name = "audioUrl")
        var audioUrl: String = "",
        @Json(name = "can_comment")
        var canComment: Int = 0,
        @Json(name = "can_support")
        var canSupport: Int = 0,
        @Json(name = "class_icon")
        var classIcon: String = "",
        @Json(name = "class_id")
        var classId: String = "",
        @Json(name = "class_name")
        var className: String = "",
        @Json(name = "comment_number")
        var commentNumber: Int = 0,
        @Json(name = "content")
        var content: String = "",
        @Json(name = "description")
        var description: String = "",
        @Json(name = "icon_like")
        var iconLike: String? = "",
        @Json(name = "icon_liked")
        var iconLiked: String? = "",
        @Json(name = "initial_id")
        var initialId: String = "",
        @Json(name = "is_goushou")
        var isGoushou: Int = 0,
        @Json(name = "is_media")
        var isMedia: Int = 0,
        @Json(name = "news_type")
        var newsType: Int = 0,
        @Json(name = "not_jump_news")
        var notJumpNews: Int = 0,
        @Json(name = "org_id")
        var orgId: Int = 0,
        @Json(name = "pic")
        var pic: String = "",
        @Json(name = "picture_url")
        var pictureUrl: String = "",
        @Json(name = "publish_time")
        var publishTime: Int = 0,
        @Json(name = "read_number")
        var readNumber: Int = 0,
        @Json(name = "support_number")
        var supportNumber: Int = 0,
        @Json(name = "thumb_pictures")
        var thumbPictures: List<Any> = emptyList(),
        @Json(name = "tid")
        var tid: String = "",
        @Json(name = "title")
        var title: String = "",
        @Json(name = "type")
        var type: Int = 0,
        @Json(name = "ui_type")
        var uiType: Int = 0,
        @Json(name = "url")
        var url: String = "",
        @Json(name = "vote_id")
        var voteId: Int = 0,
        @Json(name = "vote_url")
        var voteUrl: String = ""
    )
}
