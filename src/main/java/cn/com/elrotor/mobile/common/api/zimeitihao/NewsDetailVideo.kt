package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and its entries may be null, so code reading data must check each level.
 */
@JsonClass(generateAdapter = false) // the generated adapter beside it does not fit its fields: Moshi reflects
@StabilityInferred(parameters = 0)
data class NewsDetailVideo(
    @Json(name = "cover") val cover: String?,
    @Json(name = "data") val data: List<NewsDetailVideoData?>?,
    @Json(name = "title") val title: String?,
    @Json(name = "vid") val vid: String?
)
