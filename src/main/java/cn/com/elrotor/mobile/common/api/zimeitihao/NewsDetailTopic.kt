/*
 * Holds one topic entry with id, title, url and an optional title tag; each is mapped from its
 * snake-case JSON key and all are nullable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class NewsDetailTopic(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "title_tag") val title_tag: TitleTag?
)
