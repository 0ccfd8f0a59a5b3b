/*
 * Holds the payload of a news-list response as a Moshi-mapped data class. Each property binds to
 * the JSON key in its @Json annotation, and every property is nullable, so a response may omit any
 * of them.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only is_more is a var, and the entrance key is stored under the differently named
 * localCityNewsService.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class XhnRmtNewsListBeanData(
    @Json(name = "news")
    val news: XhnRmtNewsItem?,
    @Json(name = "city")
    val city: List<XhnRmtNewsItem>?,
    @Json(name = "data")
    val data: List<XhnRmtNewsItem>?,
    @Json(name = "list_version")
    val listVersion: Long?,
    @Json(name = "menu")
    val menu: List<MenuForXhnRmt>?,
    @Json(name = "entrance")
    val localCityNewsService: List<LocalCityNewsService>?,
    @Json(name = "rtime")
    val rtime: Int?,
    @Json(name = "total")
    val total: Int?,
    @Json(name = "totalpages")
    val totalpages: Int?,
    @Json(name = "share_desc")
    val share_desc: String?,
    @Json(name = "share_img")
    val share_img: String?,
    @Json(name = "is_more")
    var is_more: String?,
    @Json(name = "more_url")
    val more_url: String?,
)
