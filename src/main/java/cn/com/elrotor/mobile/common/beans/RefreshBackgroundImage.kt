/*
 * Holds one nullable image URL read from the images_url key, with the same name mapped for both
 * Gson and Moshi.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
@StabilityInferred(parameters = 1)
data class RefreshBackgroundImage(
    @SerializedName("images_url") @Json(name = "images_url")  @Expose
    val imageUrl: String?
) {
}
