/*
 * Groups the big, small and full parts of one payload. A part missing from the JSON becomes null.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Full is the data class declared beside this one. Each property states its key for both Gson and
 * Moshi.
 */
@NotProguard
data class MoshiHuodong(@SerializedName(value = "big") @Expose @Json(name = "big")
val big: Big?,
                        @SerializedName(value = "small") @Expose @Json(name = "small")
val small: Small?,
                        @SerializedName(value = "full") @Expose @Json(name = "full")
 val full: Full?)
