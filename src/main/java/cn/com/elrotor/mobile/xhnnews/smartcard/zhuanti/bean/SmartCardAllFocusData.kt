/*
 * Holds three optional lists under the keys media, reporter and topic, each null by default when
 * its key is absent.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardAllFocusData (
  @Json(name = "media")
  var media: List<SmartCardMediaData>? = null,
  @Json(name = "reporter")
  var reporter: List<SmartCardReporterData>? = null,
  @Json(name = "topic")
  var topic: List<SmartCardTopic>? = null
)
