package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import com.squareup.moshi.Json

/**
 * 历史提问记录（reply 为该条记录的会话 id）
 */
data class AiChatHistoryData(
    @Json(name = "question") var question: String? = null,
    @Json(name = "reply") var reply: String? = null,
    @Json(name = "summary") var summary: String? = null,
    @Json(name = "timestamp") var timestamp: Long? = null
)
