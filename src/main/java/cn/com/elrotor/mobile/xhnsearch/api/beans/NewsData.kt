/*
 * Holds one page of news items together with a list version and the rtime, total and totalpages
 * numbers, every field nullable.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsData(
    @Json(name = "data") val data: List<XhnRmtNewsItem>?,
    @Json(name = "list_version") val listVersion: Long?,
    @Json(name = "rtime") val rtime: Int?,
    @Json(name = "total") val total: Int?,
    @Json(name = "totalpages") val totalpages: Int?
)
