/*
 * A title tag's display data from JSON: a list of background color strings, one font color, and
 * its name.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleTag (
    @Json(name = "tag_background_color")
    val tagBackgroundColor: List<String>?,
    @Json(name = "tag_font_color")
    val tagFontColor: String?,
    @Json(name = "tag_name")
    var tagName: String?
)
