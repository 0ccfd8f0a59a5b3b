/*
 * Response bean whose data field carries the dialog payload, alongside the status fields it
 * inherits from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
class SmartCardDialogBean(
    @Json(name = "data")
    var data: SmartCardDialogData? = null
) : VocBaseResponse()
