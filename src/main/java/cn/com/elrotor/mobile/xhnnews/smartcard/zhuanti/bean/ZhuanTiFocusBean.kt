/*
 * Wraps a ZhuanTiFocusData under the data key on top of the fields inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZhuanTiFocusBean(
    @Json(name = "data") val data: ZhuanTiFocusData?
) : VocBaseResponse()
