/*
 * Moshi model of an ad entry with id, picture and url, each one optional and nullable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ad(
    @Json(name = "id")
    val id: String?,
    @Json(name = "picture")
    val picture: String?,
    @Json(name = "url")
    val url: String?
)
