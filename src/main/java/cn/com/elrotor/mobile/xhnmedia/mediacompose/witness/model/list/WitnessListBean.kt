/*
 * Top-level response model whose nullable "data" object holds the witness list; it defaults to
 * null.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class WitnessListBean(
    @Json(name = "data")
    var data: WitnessListItem? = null
)
