/*
 * Holds a JSON object's data list of ServiceData, where both the list and each entry may be null,
 * plus optional message, statecode and time.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ServiceList(
    @Json(name = "data")
    val `data`: MutableList<ServiceData?>?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "statecode")
    val statecode: Int?,
    @Json(name = "time")
    val time: Int?
)
