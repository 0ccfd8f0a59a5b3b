/*
 * Describes a vote as Moshi maps it from JSON: its texts, its type and state numbers with
 * stateStr, its start and end times, an attached news item and a list of VoteItem entries.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The items list is read from the singular JSON key item.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class Vote(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "style_type")
    val style_type: Int?,
    @Json(name = "start_time")
    val start_time: Long?,
    @Json(name = "end_time")
    val end_time: Long?,
    @Json(name = "state")
    val state: Int?,
    @Json(name = "stateStr")
    val stateStr: String?,
    @Json(name = "news")
    val news: XhnRmtNewsItem?,
    @Json(name = "item")
    val items: List<VoteItem>?
)
