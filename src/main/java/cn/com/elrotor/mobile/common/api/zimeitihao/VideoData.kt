/*
 * Holds one JSON object's video fields, with @Json mapping snake_case keys such as definition_text
 * onto Kotlin properties for Moshi.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a JSON object missing any key still builds an instance.
 */
@StabilityInferred(parameters = 1) // 100%稳定
@JsonClass(generateAdapter = true)
data class VideoData(
    @Json(name = "definition")
    val definition: String?,
    @Json(name = "definition_text")
    val definitionText: String?,
    @Json(name = "duration")
    val duration: Float?,
    @Json(name = "height")
    val height: Int?,
    @Json(name = "size")
    val size: Int?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "width")
    val width: Int?
)
