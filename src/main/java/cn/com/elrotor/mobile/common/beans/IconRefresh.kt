/*
 * Holds two icon strings read from the JSON keys icon_refresh_indicator and icon_tab_refresh.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The Gson and Moshi annotations give both parsers the same snake_case keys, while the Kotlin
 * properties use camelCase.
 */
@NotProguard
data class IconRefresh(@SerializedName(value = "icon_refresh_indicator") @Expose @Json(name = "icon_refresh_indicator")
val iconRefreshIndicator: String?,
                       @SerializedName(value = "icon_tab_refresh") @Expose @Json(name = "icon_tab_refresh")
                       val iconTabRefresh: String?)
