/*
 * Holds one page of items: a required list of GoodMorningDataX plus an optional page number and
 * list version, both defaulting to null.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodMorningData(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val data: List<GoodMorningDataX>,
    @Json(name = "list_version")
    val listVersion: Int? = null,
)
