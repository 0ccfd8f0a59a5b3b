/*
 * Describes one personal page record as read from and written to JSON, with each of its thirteen
 * values kept as a nullable String.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only is_focus is a var, so it can be changed after decoding, and the adapter writes its current
 * value back out.
 */
@JsonClass(generateAdapter = true)
data class XinHuNanHaoPersonalPageData(
    @Json(name = "account_name")
    val account_name: String?,
    @Json(name = "account_id")
    val account_id: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "ip")
    val ip: String?,
    @Json(name = "bgimage")
    val bgimage: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "certificate_name")
    val certificate_name: String?,
    @Json(name = "share_url")
    val share_url: String?,
    @Json(name = "fans")
    val fans: String?,
    @Json(name = "is_focus")
    var is_focus: String?,
    @Json(name = "supports")
    val supports: String?,
    @Json(name = "news_nums")
    val news_nums: String?,
    @Json(name = "share_title")
    val share_title: String?
)
