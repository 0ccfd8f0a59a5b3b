package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ai 提问内容
 */
@JsonClass(generateAdapter = true)
class AiChatAskContentBean(
    @Json(name = "data")
    var data: List<AiChatAskContentData>? = null
) : VocBaseResponse()
