/*
 * Response wrapper that holds the focus payload under the "data" key, on top of VocBaseResponse's
 * inherited response fields.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyZhuanTiFocusBean(@Json(name = "data") val data: MyZhuanTiFocusData):
    VocBaseResponse()
