/*
 * Holds a list of news items with their ui_type, is_more and more_url values, each null when the
 * JSON omits it.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtBannerData(
    @Json(name = "data")
    val data: List<XhnRmtNewsItem>?,
    @Json(name = "ui_type")
    val uiType: Int?,
    @Json(name = "is_more")
    val is_more: String?,
    @Json(name = "more_url")
    val more_url: String?
)
