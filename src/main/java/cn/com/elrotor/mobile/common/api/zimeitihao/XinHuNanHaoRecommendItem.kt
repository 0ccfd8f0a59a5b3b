/*
 * The JSON shape of one recommended account entry, read and written by Moshi. Every field is
 * nullable, so a key that is absent from the JSON leaves its property null. unread is the only
 * numeric field.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoRecommendItem(
        @Json(name = "group_id")
        val group_id: String?,
        @Json(name = "group_name")
        val group_name: String?,
        @Json(name = "account_id")
        val account_id: String?,
        @Json(name = "account_name")
        val account_name: String?,
        @Json(name = "avatar")
        val avatar: String?,
        @Json(name = "describe")
        val describe: String?,
        @Json(name = "desc")
        val desc: String?,
        @Json(name = "is_focus")
        val is_focus: String?,
        @Json(name = "style")
        val style: String?,
        @Json(name = "unread")
        val unread: Int?
)
