/*
 * Holds one page of a paged JSON list: the page position, page size and total counters, plus the
 * DataX items, each mapped to a snake_case key.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name = "current_page")
    val currentPage: Int,

    @Json(name = "data")
    val data: List<DataX>,

    @Json(name = "last_page")
    val lastPage: Int,

    @Json(name = "per_page")
    val perPage: Int,

    @Json(name = "total")
    val total: Int
)
