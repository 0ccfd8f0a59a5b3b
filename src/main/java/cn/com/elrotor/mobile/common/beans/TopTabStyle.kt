/*
 * Holds five nullable JSON fields, four strings and one list of strings, with snake_case names in
 * both JSON and Kotlin, readable by Gson and Moshi.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Nothing here checks the indicator list's length or order, and it may be null or empty.
 */
@NotProguard
data class TopTabStyle(
    @Expose
    @SerializedName("background")
    @Json(name = "background")
    val background: String?,
    @Expose
    @SerializedName("background_color")
    @Json(name = "background_color")
    val background_color: String?,
    @Expose
    @SerializedName("text_color")
    @Json(name = "text_color")
    val text_color: String?,
    @Expose
    @SerializedName("text_selected_color")
    @Json(name = "text_selected_color")
    val text_selected_color: String?,
    @Expose
    @SerializedName("indicator")
    @Json(name = "indicator")
    val indicator: List<String>?
)
