/*
 * Response wrapper whose only constructor field is the nullable "data" payload; its adapter
 * assigns the other response fields, inherited from VocBaseResponse, after construction.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmartCardAllFocusBean(
    @Json(name = "data")
    var data: SmartCardAllFocusData? = null
):VocBaseResponse()
