/*
 * Moshi model of a paged list response: total, name, page count, list version and the Module list
 * under data, all nullable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseBeanData(
    @Json(name = "total")
    val total: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "totalpage")
    val totalpage: Int?,
    @Json(name = "list_version")
    val listVersion: String?,
    @Json(name = "data")
    val data: List<Module>?
)
