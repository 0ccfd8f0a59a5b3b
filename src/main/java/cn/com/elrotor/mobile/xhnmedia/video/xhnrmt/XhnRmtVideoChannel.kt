/*
 * Moshi model for one video channel that maps snake_case keys to nullable properties.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtVideoChannel(
  @Json(name = "class_id") val classId: String?,
  @Json(name = "class_name") val className: String?,
  @Json(name = "type") val type: String?
)
