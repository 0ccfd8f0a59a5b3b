/*
 * Holds a text payload with a class id, a content body, an id and a title, each nullable because
 * the JSON may omit any of them.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailTextData(
    @Json(name = "ClassID") val classID: Int?,
    @Json(name = "Content") val content: String?,
    @Json(name = "ID") val iD: Int?,
    @Json(name = "title") val title: String?
)
