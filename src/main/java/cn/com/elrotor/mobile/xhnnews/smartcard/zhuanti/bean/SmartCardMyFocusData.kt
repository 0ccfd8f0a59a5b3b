/*
 * Holds one followed-media card entry read from JSON, with each property bound to the identically
 * spelled key. All fields except news fall back to an empty string or 0 when their key is absent.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses SmartCardMyFocusDataJsonAdapter for this class instead of
 * reflecting over it.
 */
@JsonClass(generateAdapter = true)
data class SmartCardMyFocusData(
    @Json(name = "ID")
    val ID: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "ClassCN")
    val ClassCN: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "PicUrl")
    val PicUrl: String = "",
    @Json(name = "module_type")
    val module_type: String = "",
    @Json(name = "username")
    val username: String = "",
    @Json(name = "media_name")
    val media_name: String = "",
    @Json(name = "media_id")
    val media_id: String = "",
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "is_show_news")
    val is_show_news: Int = 0,
    @Json(name = "news")
    val news: List<XhnRmtNewsItem>?
)
