/*
 * Holds one named group with an id and a list of DataXX entries, read from JSON by Moshi.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "data")
    val `data`: List<DataXX>? = listOf(),
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "name")
    val name: String? = ""
)
