/*
 * Describes a topic block from JSON: image strings, news items, a UI type string and a count, all
 * nullable, including list elements.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    @Json(name = "images")
        val images: List<String?>?,
    @Json(name = "news")
        val news: List<XhnRmtNewsItem?>?,
    @Json(name = "topic_ui_type")
        val topicUiType: String?,
    @Json(name = "count")
        val count: Int?
)
