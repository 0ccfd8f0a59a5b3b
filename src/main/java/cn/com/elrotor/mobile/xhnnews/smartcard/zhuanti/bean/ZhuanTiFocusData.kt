/*
 * Holds whether the topic is a favorite as a nullable Int that defaults to 0.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZhuanTiFocusData(
    @Json(name = "is_favorite") val isFavorite: Int? = 0
)
