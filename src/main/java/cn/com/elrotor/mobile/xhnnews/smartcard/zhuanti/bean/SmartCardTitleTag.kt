/*
 * Holds a title tag's topic text and font colour; both default to empty strings, and the JSON key
 * topic fills tag_name.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardTitleTag(

    /**
     * 话题
     */
    @Json(name = "topic")
    var tag_name: String = "",

    /**
     * 标签字体颜色
     */
    @Json(name = "tag_font_color")
    var tag_font_color: String = "",
)
