/*
 * Holds one item decoded by Moshi through its generated adapter; every field is nullable and
 * defaults to null, so any missing JSON key leaves that property null.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodMorningDataX(
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "pic")
    val pic: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "publish_date")
    val publish_date: Long? = null,
    @Json(name = "audioUrl")
    val audioUrl: String? = null
)
