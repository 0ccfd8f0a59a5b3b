/*
 * Holds a date and a list of DataX groups, read from JSON by Moshi.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "data")
    val `data`: List<DataX>? = listOf(),
    @Json(name = "date")
    val date: String? = ""
)
