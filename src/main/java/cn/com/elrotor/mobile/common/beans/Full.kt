/*
 * An immutable record for the full part of MoshiHuodong. Every field is nullable, so a key missing
 * from the JSON is left as null.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Each property names the same wire key for both Gson and Moshi, so either parser maps capitalised
 * keys such as ClassID and Url. isAlert and IsAtlas are kept as nullable Int.
 */
@NotProguard
data class Full(@SerializedName(value = "ClassID") @Expose @Json(name = "ClassID")
val classID: String?,
                @SerializedName(value = "ID") @Expose @Json(name = "ID")
val iD: String?,
                @SerializedName(value = "isAlert") @Expose @Json(name = "isAlert")
val isAlert: Int?,
                @SerializedName(value = "IsAtlas") @Expose @Json(name = "IsAtlas")
val isAtlas: Int?,
                @SerializedName(value = "pic") @Expose @Json(name = "pic")
val pic: String?,
                @SerializedName(value = "Url") @Expose @Json(name = "Url")
val url: String?)
