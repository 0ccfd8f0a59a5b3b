/*
 * One page of topic cards: the totalpages and total counts, plus an optional list of
 * SmartCardTopic read from "data" that defaults to null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class SmartCardZhuanTiData (
        @Json(name = "totalpages") var totalpages: Int,
        @Json(name = "total") var total: Int,
        @Json(name = "data") var topic: List<SmartCardTopic>? = null
)
