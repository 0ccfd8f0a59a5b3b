/*
 * Holds one question-and-answer entry from the ask-content response; every field is a nullable
 * String that defaults to null and is read from the same-named key.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiChatAskContentData(
        @Json(name = "question")
        var question: String? = null,
        @Json(name = "answer")
        var answer: String? = null,
        @Json(name = "fromAi")
        var fromAi: String? = null,
        @Json(name = "note")
        var note: String? = null,
        @Json(name = "sessionId")
        var sessionId:String? = null
)
