/*
 * Holds one top tab entry read from JSON. Each field gives the same key to Moshi (@Json) and to
 * Gson (@SerializedName with @Expose), so either parser maps the same keys. The logo,
 * logo_selected and url fields default to "" and style defaults to null when they are not passed.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * 顶部Tab
 */
@NotProguard
data class TopTabsData(
    @Json(name = "ID") @Expose @SerializedName("ID") val id: String?,
    @Json(name = "text") @Expose @SerializedName("text") val text: String?,
    @Json(name = "logo") @Expose @SerializedName("logo") val logo: String? = "",
    @Json(name = "logo_selected") @Expose @SerializedName("logo_selected") val logo_selected: String? = "",
    @Json(name = "type") @Expose @SerializedName("type") val type: String?,
    @Json(name = "url") @Expose @SerializedName("url") val url: String? = "",
    @Json(name = "style") @Expose @SerializedName("style") val style: TopTabStyle? = null,
) {
    /**
     * This is computed on every read instead of being stored, so it always follows the current
     * type; what a null or unknown type maps to is decided by TopTabPageType.fromType.
     */
    val pageType :TopTabPageType get() = TopTabPageType.fromType(type)
}
