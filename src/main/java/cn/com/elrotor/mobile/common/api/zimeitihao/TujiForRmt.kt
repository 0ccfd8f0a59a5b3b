/*
 * Holds a picture-set entry with a string id, an image URL, a title and content text; every field
 * is nullable, and picture_url maps to pictureUrl through its Json name.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TujiForRmt (
    @Json(name = "id"          ) val id         : String?,
    @Json(name = "picture_url" ) val pictureUrl : String?,
    @Json(name = "title"       ) val title      : String?,
    @Json(name = "content"     ) val content    : String?
) {

    companion object {
        const val stable: Int = 0
    }
}
