/*
 * Holds one comment record read from JSON, with each property tied by @Json to its exact wire key,
 * whether mixed case such as AddTime or snake case such as reply_num.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable except thumbImgs, so the adapter rejects input where thumb_imgs is
 * missing or null; imgs, reply and thumbImgs hold untyped elements.
 */
@JsonClass(generateAdapter = true)
data class CommentListData(
    @Json(name = "AddTime")
    var addTime: Int?,
    @Json(name = "address")
    var address: String?,
    @Json(name = "avatar")
    var avatar: String?,
    @Json(name = "Content")
    var content: String?,
    @Json(name = "digest")
    var digest: Int?,
    @Json(name = "ID")
    var iD: String?,
    @Json(name = "imgs")
    var imgs: List<Any?>?,
    @Json(name = "is_media")
    var isMedia: Int?,
    @Json(name = "location")
    var location: String?,
    @Json(name = "NewsID")
    var newsID: String?,
    @Json(name = "reply")
    var reply: List<Any?>?,
    @Json(name = "reply_num")
    var replyNum: Int?,
    @Json(name = "score")
    var score: Int?,
    @Json(name = "thumb_imgs")
    var thumbImgs: List<Any>,
    @Json(name = "update_time")
    var updateTime: Int?,
    @Json(name = "upvote")
    var upvote: Int?,
    @Json(name = "UserID")
    var userID: String?,
    @Json(name = "UserName")
    var userName: String?
)
