/*
 * Holds a single status field; status defaults to 0 when not given, but may also be null.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class XhnFavBaseData(
    @Json(name = "status")
    val status: Int? = 0
)
