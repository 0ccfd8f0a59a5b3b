/*
 * Describes one page of results: a list of DataX entries plus total and totalpages counts, all
 * nullable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "data")
    val data: List<DataX>?,
    @Json(name = "total")
    val total: Int?,
    @Json(name = "totalpages")
    val totalpages: Int?
)
