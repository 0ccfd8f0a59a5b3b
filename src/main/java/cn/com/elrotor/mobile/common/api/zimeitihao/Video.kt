/*
 * Holds one video entry read from JSON: the cover and mini_url strings, a title, the vid string, a
 * list of VideoData entries under data, and an integer video_ui_type, any of which may be null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 视频
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Video (
    @Json(name = "cover"    ) val cover  : String?,
    @Json(name = "data"     ) val data   : List<VideoData>?,
    @Json(name = "title"    ) val title: String?,
    @Json(name = "mini_url" ) val miniUrl : String?,
    @Json(name = "vid"      ) val vid     : String?,
    @Json(name = "video_ui_type") val videoUiType: Int?
) {

    companion object {
        const val stable: Int = 8
    }
}
