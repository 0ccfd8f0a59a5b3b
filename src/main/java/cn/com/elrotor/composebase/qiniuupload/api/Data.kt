/*
 * Holds the upload configuration parsed from JSON by the generated Moshi adapter. maxSize and
 * maxWidth are nullable and may be absent; every other field is required.
 */
package cn.com.elrotor.composebase.qiniuupload.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "expires")
    val expires: Int,
    @Json(name = "filepath")
    val filepath: String,
    @Json(name = "max_size")
    val maxSize: Long?,
    @Json(name = "upToken")
    val upToken: String,
    @Json(name = "max_width")
    val maxWidth: Int?
)
