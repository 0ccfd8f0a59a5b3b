/*
 * A single selectable tag read by Moshi: an absent id or name becomes an empty string, and an
 * absent isSelected becomes false.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardTag(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "isSelected")
    var isSelected: Boolean = false
)
