package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ai 查询提问历史列表
 */
@JsonClass(generateAdapter = true)
class AiChatHistoryBean(
    @Json(name = "data")
    var data: List<AiChatHistoryData>? = null
) : VocBaseResponse()
