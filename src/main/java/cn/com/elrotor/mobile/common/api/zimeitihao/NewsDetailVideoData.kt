/*
 * Holds one video entry's definition and its text, duration, height, url and width, all nullable,
 * so a response missing any of these keys still yields an instance.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class NewsDetailVideoData(
    @Json(name = "definition") val definition: String?,
    @Json(name = "definition_text") val definitionText: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "height") val height: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "width") val width: Int?
)
