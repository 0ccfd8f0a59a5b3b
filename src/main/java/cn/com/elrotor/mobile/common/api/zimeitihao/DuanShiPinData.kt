/*
 * Holds one short-video item as the app reads and writes it as JSON. Every field is a nullable
 * string except duration, an Int that defaults to 0, and publish_time, a Long. The keys classid
 * and class_id are separate, filling classid and classIds.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, classIds, order, duration and publish_time are val and fixed once the object is built; the
 * rest are var and can be changed in place.
 */
@JsonClass(generateAdapter = true)
data class DuanShiPinData (
    @Json(name = "id")
    val id: String?,
    @Json(name = "userid")
    var userid: String?,
    @Json(name = "username")
    var username: String?,
    @Json(name = "addtime")
    var addtime: String?,
    @Json(name = "content")
    var content: String?,
    @Json(name = "picture")
    var picture: String?,
    @Json(name = "video")
    var video: String?,
    @Json(name = "classid")
    var classid: String?,
    @Json(name = "classname")
    var classname: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "avator")
    var avator: String?,
    @Json(name = "upvote")
    var upvote: String?,
    @Json(name = "comment")
    var comment: String?,
    @Json(name = "location")
    var location: String?,
    @Json(name = "url")
    var url: String?,
    @Json(name = "is_top")
    var is_top: String?,
    @Json(name = "is_jing")
    var is_jing: String?,
    @Json(name = "is_vip")
    var is_vip: String?,
    @Json(name = "status")
    var status: String?,
    @Json(name = "class_id")
    val classIds: String?,
    @Json(name = "order")
    val order: String?,
    @Json(name = "duration")
    val duration: Int? = 0,
    @Json(name = "publish_time")
    val publish_time: Long?
)
