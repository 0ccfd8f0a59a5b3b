/*
 * Response body carrying the list of focus entries under "data"; the remaining response fields are
 * inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardMyFocusBean(
    @Json(name = "data") val data: List<SmartCardMyFocusData>?
) : VocBaseResponse()
