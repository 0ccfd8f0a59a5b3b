/*
 * Holds a picture-set entry with an integer id, a description, an image URL and a title, all
 * nullable; @JsonClass makes Moshi use TuJiJsonAdapter, which maps picture_url onto pictureUrl.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TuJi (
    @Json(name = "description"   ) val description : String?,
    @Json(name = "id"            ) val id          : Int?,
    @Json(name = "picture_url"   ) val pictureUrl  : String?,
    @Json(name = "title"         ) val title       : String?
) {

    companion object {
        const val stable: Int = 0
    }
}
