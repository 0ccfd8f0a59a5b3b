/*
 * Payload object that holds the list of focus items under the "data" key.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyZhuanTiFocusData(@Json(name = "data") val `data`: List<MyZhuanTiFocusSubData>)
