/*
 * Two nullable JSON strings for Gson and Moshi; refresh defaults to an empty string when a Kotlin
 * caller omits it.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
data class SmartCardData(
    @Expose
    @SerializedName("loading")
    @Json(name = "loading")
    val loading: String?,
    @Expose
    @SerializedName("refresh")
    @Json(name = "refresh")
    val refresh: String? = "",
)
