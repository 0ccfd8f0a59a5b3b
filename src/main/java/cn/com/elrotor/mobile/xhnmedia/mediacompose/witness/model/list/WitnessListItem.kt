/*
 * Wraps the JSON "value" array of WitnessItem entries; it defaults to a new empty mutable list.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class WitnessListItem(
    @Json(name = "value")
    var value: MutableList<WitnessItem> = mutableListOf()
)
