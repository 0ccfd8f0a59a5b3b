/*
 * One account entry with id, name, avatar, description and an Int focus flag, each nullable and
 * mapped from a snake_case JSON key.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnHaoSubData(
    @Json(name = "account_id") val accountId: Int?,
    @Json(name = "account_name") val accountName: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "is_focus") val isFocus: Int?
)
