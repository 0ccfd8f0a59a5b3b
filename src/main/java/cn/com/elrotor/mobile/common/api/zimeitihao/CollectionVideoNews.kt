/*
 * Holds total, per_page and last_page integers and a data list of XhnRmtNewsItem, each one
 * nullable when its key is absent.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionVideoNews(
    @param:Json(name = "total") val total: Int?,
    @param:Json(name = "per_page") val per_page: Int?,
    @param:Json(name = "last_page") val last_page: Int?,
    @param:Json(name = "data") val data: List<XhnRmtNewsItem>?,
)
