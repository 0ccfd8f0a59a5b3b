/*
 * Holds the top-level broadcast response: a nested GoodMorningData plus message, state code and
 * time, each nullable with a null default.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodMorningBroadcastBean (
    @Json(name = "data")
    val data: GoodMorningData? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "statecode")
    val statecode: Int? = null,
    @Json(name = "time")
    val time: Int? = null,
    )
