/*
 * Describes one short-video navigation entry by type, title and url, all nullable strings; each
 * property carries matching Gson and Moshi names, so both parsers map the identical keys.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
@StabilityInferred(parameters = 1)
data class ShortVideoNavBean(
    @SerializedName("type") @Json(name = "type")  @Expose
    val type: String?,
    @SerializedName("title") @Json(name = "title")  @Expose
    val title: String?,
    @SerializedName("url") @Json(name = "url")  @Expose
    val url: String?
) {
}
