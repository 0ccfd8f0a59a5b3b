/*
 * Carries one agent's identity, icons, status and two feature switches as JSON fields that Gson
 * and Moshi both map by the same keys. Every value is a nullable String with no default, so a
 * missing key gives null.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Expose matters to Gson only when it is built to skip fields lacking it; Moshi ignores Expose and
 * reads the Json names instead.
 */
@NotProguard
data class Agent(
    @Expose
    @SerializedName("appid")
    @Json(name = "appid")
    val appid: String?,
    @Expose
    @SerializedName("agentId")
    @Json(name = "agentId")
    val agentId: String?,

    @Expose
    @SerializedName("agentName")
    @Json(name = "agentName")
    val agentName: String?,

    @Expose
    @SerializedName("agentAvator")
    @Json(name = "agentAvator")
    val agentAvator: String?,

    @Expose
    @SerializedName("agentDesc")
    @Json(name = "agentDesc")
    val agentDesc: String?,
    @Expose
    @SerializedName("status")
    @Json(name = "status")
    val status: String?,
    @Expose
    @SerializedName("homeIcon")
    @Json(name = "homeIcon")
    val homeIcon: String?,

    @Expose
    @SerializedName("summaryIcon")
    @Json(name = "summaryIcon")
    val summaryIcon: String?,

    @Expose
    @SerializedName("summaryContentIcon")
    @Json(name = "summaryContentIcon")
    val summaryContentIcon: String?,

    @Expose
    @SerializedName("showDeepThink")
    @Json(name = "showDeepThink")
    val showDeepThink: String?,  //是否开启智能体深度思考功能

    @Expose
    @SerializedName("showOnlineSearch")
    @Json(name = "showOnlineSearch")
    val showOnlineSearch: String?, //是否开启智能体联网搜索功能
)
