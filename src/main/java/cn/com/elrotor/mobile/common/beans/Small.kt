/*
 * Holds one item's class ID, ID, alert and atlas flags, picture and link, keyed by the exact
 * capitalized JSON names such as ClassID and IsAtlas. Every field is nullable, so JSON null is
 * accepted for any of them, and isAlert and isAtlas are read as integers rather than booleans.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
@StabilityInferred(parameters = 1)
data class Small(
    @SerializedName("ClassID") @Json(name = "ClassID")  @Expose
    val classID: String?,
    @SerializedName("ID") @Json(name = "ID")  @Expose
    val iD: String?,
    @SerializedName("isAlert") @Json(name = "isAlert")  @Expose
    val isAlert: Int?,
    @SerializedName("IsAtlas") @Json(name = "IsAtlas")  @Expose
    val isAtlas: Int?,
    @SerializedName("pic") @Json(name = "pic")  @Expose
    val pic: String?,
    @SerializedName("Url") @Json(name = "Url")  @Expose
    val url: String?
) {
}
