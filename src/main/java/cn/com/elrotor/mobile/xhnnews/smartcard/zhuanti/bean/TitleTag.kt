/*
 * Holds a title tag's background colors, font color and name, read from snake_case JSON keys;
 * every field may be null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleTag(
    @Json(name ="tag_background_color") val tagBackgroundColor: List<String>?,
    @Json(name = "tag_font_color") val tagFontColor: String?,
    @Json(name = "tag_name") var tagName: String?
)
