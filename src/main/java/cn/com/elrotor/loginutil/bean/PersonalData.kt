/*
 * Holds one user's profile fields as nullable strings; @JsonClass(generateAdapter = true) makes
 * Moshi use PersonalDataJsonAdapter, found by its class name.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalData(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "photo")
    val photo: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "comment_number")
    val comment_number: String?,
    @Json(name = "media_number")
    val media_number: String?
)
