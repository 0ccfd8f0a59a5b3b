/*
 * Wraps one optional Hot24HourData under the JSON key "data", defaulting to null.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hot24HourBroadcastBean(
    @Json(name = "data")
    val `data`: Hot24HourData? = null
)
