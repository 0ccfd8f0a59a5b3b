/*
 * Describes one entry in a Data page: id, name, picture, link, state code, and start and end
 * times, which are kept as raw strings.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataX(

    @Json(name = "end_time")
    val endTime: String,

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "pic")
    val pic: String,

    @Json(name = "start_time")
    val startTime: String,

    @Json(name = "state")
    val state: Int,

    @Json(name = "url")
    val url: String
)
