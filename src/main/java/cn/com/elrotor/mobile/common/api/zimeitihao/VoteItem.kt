/*
 * Holds one choice of a vote as read from JSON, with every field nullable so that absent keys
 * decode as null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteItem(
    @Json(name = "id")
    val id: String?,
    @Json(name = "vote_id")
    val vote_id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "votes")
    val votes: Int?,
    @Json(name = "rate")
    val rate: String?,
    @Json(name = "rateFloat")
    val rateFloat: Float?
)
