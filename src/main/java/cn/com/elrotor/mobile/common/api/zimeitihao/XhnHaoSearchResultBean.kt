/*
 * Wraps one search response: a Data payload plus message, statecode and time, all nullable so that
 * missing keys decode as null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnHaoSearchResultBean(
    @Json(name = "data")
    val data: Data?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "statecode")
    val statecode: Int?,
    @Json(name = "time")
    val time: Int?
)
