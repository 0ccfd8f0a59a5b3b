/*
 * Payload of the role check: optional lists of role strings and category strings, both null by
 * default.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardCheckRoleData(
    @Json(name = "role")
    var role: List<String>? = null,
    @Json(name = "category")
    var category: List<String>? = null
)
