/*
 * A response wrapper that adds an optional data payload, read from the JSON key "data", to the
 * fields of VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
class SmartCardZhuanTiBean(
        @Json(name = "data") var data : SmartCardZhuanTiData? = null
) : VocBaseResponse() {
}
