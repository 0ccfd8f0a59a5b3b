/*
 * Carries a nullable share description and share image, bound to the share_description and
 * share_img keys through matching Gson and Moshi annotations, so either library reads the same
 * JSON.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
@StabilityInferred(parameters = 1)
data class Share(
    @SerializedName("share_description") @Json(name = "share_description")  @Expose
    val shareDescription: String?,
    @SerializedName("share_img") @Json(name = "share_img")  @Expose
    val shareImg: String?
) {
}
