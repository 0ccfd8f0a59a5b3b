/*
 * Holds an image, a text and a tag list for Moshi; absent strings become empty and an absent list
 * becomes null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardTagData(
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "text")
    var text: String? = "",
    @Json(name = "data")
    var data: List<SmartCardTag>? = null
)
