/*
 * Holds an optional list of Hot24HourListData read from key "data", null by default.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hot24HourData(
    @Json(name = "data")
    val `data`: List<Hot24HourListData>? = null
)
