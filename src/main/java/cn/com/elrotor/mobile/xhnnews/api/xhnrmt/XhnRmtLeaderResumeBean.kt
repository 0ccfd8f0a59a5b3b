/*
 * Combines the common VocBaseResponse fields with a nullable data object holding one Data record.
 */
package cn.com.elrotor.mobile.xhnnews.api.xhnrmt

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtLeaderResumeBean (
    @Json(name = "data") val data: Data?
) : VocBaseResponse()
