/*
 * Moshi response model for an audio channel request, with adapters generated at build time by
 * Moshi's Kotlin code generation. The payload nests twice: the top-level data key holds
 * AudioChannelData, whose own data key holds the list of AudioChannelListData items and whose
 * detail key holds one Detail. Fields are mutable vars, so parsed objects can be changed after
 * decoding.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads only the keys named in the Json annotations; any other keys in the
 * payload are skipped.
 */
@JsonClass(generateAdapter = true)
class AudioChannelDataBean:VocBaseResponse(){
    /**
     * Null when the key is absent or sent as JSON null, so reaching an item list takes a double
     * null-safe step, as in data?.data.
     */
    @Json(name = "data")
    var data:AudioChannelData?=null

    /**
     * Every field defaults to null, so a missing key and an explicit JSON null both decode to
     * null, and callers must check each one.
     */
    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class Detail(
        @Json(name = "count")
        var count: Int?=null,
        @Json(name = "id")
        var id: Int?=null,
        @Json(name = "intro")
        var intro: String?=null,
        @Json(name = "name")
        var name: String?=null,
        @Json(name = "picture_url")
        var pictureUrl: String?=null,
    )

    /**
     * The list and the detail decode independently, so either can be null while the other is
     * present.
     */
    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class AudioChannelData(
        @Json(name = "data")
        var data: List<AudioChannelListData>?=null,
        @Json(name = "detail")
        var detail: Detail?=null,
    )


    /**
     * The empty-string, zero and empty-list defaults apply only when a key is absent; an explicit
     * JSON null still decodes to null because every type is nullable.
     */
    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class AudioChannelListData(
        @Json(name = "ad_tag")
        var adTag: String? = "",
        @Json(name = "audioDuration")
        var audioDuration: Int?=0,
        @Json(name = "audioUrl")
        var audioUrl: String? = "",
        @Json(name = "can_comment")
        var canComment: Int? = 0,
        @Json(name = "can_support")
        var canSupport: Int? = 0,
        @Json(name = "class_icon")
        var classIcon: String? = "",
        @Json(name = "class_id")
        var classId: String? = "",
        @Json(name = "class_name")
        var className: String? = "",
        @Json(name = "comment_number")
        var commentNumber: Int? = 0,
        @Json(name = "content")
        var content: String? = "",
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "icon_like")
        var iconLike: String? = "",
        @Json(name = "icon_liked")
        var iconLiked: String? = "",
        @Json(name = "initial_id")
        var initialId: String? = "",
        @Json(name = "is_goushou")
        var isGoushou: Int? = 0,
        @Json(name = "is_media")
        var isMedia: Int? = 0,
        @Json(name = "news_type")
        var newsType: Int? = 0,
        @Json(name = "not_jump_news")
        var notJumpNews: Int? = 0,
        @Json(name = "org_id")
        var orgId: Int? = 0,
        @Json(name = "pic")
        var pic: String? = "",
        @Json(name = "picture_url")
        var pictureUrl: String? = "",
        @Json(name = "publish_time")
        var publishTime: Int? = 0,
        @Json(name = "read_number")
        var readNumber: Int? = 0,
        @Json(name = "real_tid")
        var realTid: Int? = 0,
        @Json(name = "support_number")
        var supportNumber: Int? = 0,
        @Json(name = "thumb_pictures")
        var thumbPictures: List<Any>? = emptyList(),
        @Json(name = "tid")
        var tid: String? = "",
        @Json(name = "title")
        var title: String? = "",
        @Json(name = "type")
        var type: Int? = 0,
        @Json(name = "ui_type")
        var uiType: Int? = 0,
        @Json(name = "url")
        var url: String? = "",
        @Json(name = "vote_id")
        var voteId: Int? = 0,
        @Json(name = "vote_url")
        var voteUrl: String? = "",
    )
}
