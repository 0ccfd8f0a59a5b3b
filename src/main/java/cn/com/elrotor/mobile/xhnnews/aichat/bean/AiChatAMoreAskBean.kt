/*
 * Moshi response bean that adds a list of strings, read from "data", to the base response fields.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 相关提问列表
 */
@JsonClass(generateAdapter = true)
class AiChatAMoreAskBean : VocBaseResponse() {
    /**
     * Stays null when the response has no data field.
     */
    @Json(name = "data")
    var data: List<String>? = null
}
