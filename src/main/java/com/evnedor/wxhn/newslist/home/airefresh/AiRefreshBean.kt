/*
 * Holds a decoded AI-refresh response: an optional data payload plus the fields inherited from
 * VocBaseResponse.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiRefreshBean(
    @Json(name = "data") val data: BaseBeanData?,
) : VocBaseResponse() {
}
