/*
 * Holds a tab's text colour pair, normal and selected, read from JSON by Moshi or Gson.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Both values are nullable, so either key may be missing.
 */
@NotProguard
data class TabTextColor(
        @Json(name = "normal")
        @SerializedName("normal")
        @Expose
        val normal: String?,
        @Json(name = "selected")
        @SerializedName("selected")
        @Expose
        val selected: String?)
