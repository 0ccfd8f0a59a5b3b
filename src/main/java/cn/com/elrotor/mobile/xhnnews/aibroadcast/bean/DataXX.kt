/*
 * Holds one entry of a DataX list, with classification, content, publish date, title, type and url
 * fields read from JSON by Moshi. Every field defaults to null, so a missing key and an explicit
 * JSON null both leave it null.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataXX(
    @Json(name = "classidname")
    val classidname: Int? = null,
    @Json(name = "classname")
    val classname: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "publishdate")
    val publishdate: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "url")
    val url: String? = null
)
