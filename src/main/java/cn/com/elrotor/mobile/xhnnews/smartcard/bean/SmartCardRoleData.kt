/*
 * Holds an image, a text and a role list read by Moshi; absent strings default to empty, an absent
 * list to null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardRoleData(
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "text")
    var text: String? = "",
    @Json(name = "data")
    var data: List<SmartCardRole>? = null
)
