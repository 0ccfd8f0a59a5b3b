/*
 * Wraps one nullable title string read from the JSON key title.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Annotated for both Gson and Moshi, so either parser maps the key.
 */
@NotProguard
data class MoshiRefreshBg(@SerializedName(value = "title") @Expose @Json(name = "title")
val title: String?)
