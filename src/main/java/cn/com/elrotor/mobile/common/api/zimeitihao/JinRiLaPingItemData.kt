/*
 * A Moshi-mapped model of one comment entry: its author, text, counters and tags, with the related
 * news item nested under the "news" key.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JinRiLaPingItemData(
    @Json(name = "news")
    val data: XhnRmtNewsItem?,
    @Json(name = "ID")
    val ID: String?,
    @Json(name = "NewsID")
    val NewsID: String?,
    @Json(name = "UserName")
    val UserName: String?,
    @Json(name = "Content")
    val Content: String?,
    @Json(name = "UserID")
    val UserID: String?,
    @Json(name = "CommentID")
    val CommentID: String?,
    @Json(name = "images")
    val images: String?,
    @Json(name = "reply_num")
    val reply_num: String?,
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
    val issupport: Int? = 1
)
