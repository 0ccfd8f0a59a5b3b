/*
 * Describes one navigation tab as read from JSON. Each property declares the same key for both
 * Moshi and Gson, so either library maps snake_case keys such as icon_normal and is_h5 onto the
 * camelCase properties. With @Expose, the fields are kept even when Gson is set to serialize only
 * exposed fields.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Only id and name are declared non-null; every other key may be absent or null. shortVideo holds
 * nested ShortVideoNavBean entries as a list.
 */
@NotProguard
data class Tab(@Json(name = "flag")
               @SerializedName("flag")
               @Expose
               val flag: String?,
               @Json(name = "icon_normal")
               @SerializedName("icon_normal")
               @Expose
               val iconNormal: String?,
               @Json(name = "icon_selected")
               @SerializedName("icon_selected")
               @Expose
               val iconSelected: String?,
               @Json(name = "id")
               @SerializedName("id")
               @Expose
               val id: String,
               @Json(name = "is_h5")
               @SerializedName("is_h5")
               @Expose
               val isH5: Boolean?,
               @Json(name = "is_show")
               @SerializedName("is_show")
               @Expose
               val isShow: Boolean?, // 标签是否显示
               @Json(name = "url")
               @SerializedName("url")
               @Expose
               val url: String?,
               @Json(name = "name")
               @SerializedName("name")
               @Expose
               val name: String,
               @Json(name = "short_video")
               @SerializedName("short_video")
               @Expose
               val shortVideo: List<ShortVideoNavBean>?)
