/*
 * Data class for a record with a class ID, its own ID, alert and atlas flags, an image and a link.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@NotProguard
data class Big(
    @Expose
    @SerializedName("ClassID")
    @Json(name = "ClassID")
    val classID: String?,
    @Expose
    @SerializedName("ID")
    @Json(name = "ID")
    val iD: String?,
    @Expose
    @SerializedName("isAlert")
    @Json(name = "isAlert")
    val isAlert: Int?,
    @Expose
    @SerializedName("IsAtlas")
    @Json(name = "IsAtlas")
    val isAtlas: Int?,
    @Expose
    @SerializedName("pic")
    @Json(name = "pic")
    val pic: String?,
    @Expose
    @SerializedName("Url")
    @Json(name = "Url")
    val url: String?
)
