/*
 * Moshi model of a grouped set of news items: a UI type string, a count, image strings and the
 * news entries, all nullable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    @Json(name = "collection_ui_type")
    val collection_ui_type: String?,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "images")
    val images: List<String?>?,
    @Json(name = "news")
    val news: List<XhnRmtNewsItem?>?
)
