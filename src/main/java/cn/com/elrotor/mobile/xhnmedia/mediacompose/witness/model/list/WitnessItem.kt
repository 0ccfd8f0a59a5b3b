/*
 * Holds one entry of a witness list as read from JSON by Moshi, with each property bound to its
 * wire key through its Json annotation. Properties are mutable and default to an empty string or
 * zero.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates this class's JsonAdapter at compile time. A key missing from the JSON
 * keeps its constructor default. An explicit JSON null for any of these non-null properties makes
 * the adapter throw.
 */
@JsonClass(generateAdapter = true)
data class WitnessItem(
    @Json(name = "addtime")
    var addtime: String = "",
    @Json(name = "avator")
    var avator: String = "",
    @Json(name = "classid")
    var classid: String = "",
    @Json(name = "classname")
    var classname: String = "",
    @Json(name = "comment")
    var comment: Int = 0,
    @Json(name = "content")
    var content: String = "",
    @Json(name = "duration")
    var duration: Int = 0,
    @Json(name = "id")
    var id: String = "",
    @Json(name = "is_jing")
    var isJing: String = "",
    @Json(name = "is_top")
    var isTop: String = "",
    @Json(name = "is_vip")
    var isVip: String = "",
    @Json(name = "location")
    var location: String = "",
    @Json(name = "picture")
    var picture: String = "",
    @Json(name = "publish_time")
    var publishTime: Int = 0,
    @Json(name = "size")
    var size: Int = 0,
    @Json(name = "title")
    var title: String = "",
    @Json(name = "upvote")
    var upvote: String = "",
    @Json(name = "url")
    var url: String = "",
    @Json(name = "userid")
    var userid: Int = 0,
    @Json(name = "username")
    var username: String = "",
    @Json(name = "video")
    var video: String = ""
)
