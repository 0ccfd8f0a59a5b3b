/*
 * Holds one service entry read from JSON: icon, intro, name and url, each a nullable string with
 * no default, converted by ServiceDataJsonAdapter.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ServiceData(
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "intro")
    val intro: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "url")
    val url: String?
)
