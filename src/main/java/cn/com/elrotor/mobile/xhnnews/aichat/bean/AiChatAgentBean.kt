/*
 * Response bean for AI chat agent data. It inherits the shared status fields from VocBaseResponse
 * and adds a nested AgentData that holds three lists of QaItem entries.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
class AiChatAgentBean: VocBaseResponse() {
    @Json(name = "data")
    var data: AgentData? = null

    /**
     * Each QaItem string falls back to an empty string when its key is absent, while AgentData's
     * lists default to null.
     */
    @JsonClass(generateAdapter = true)
    data class QaItem(
        @Json(name = "qaTitle") var qaTitle: String? = "",
        @Json(name = "qaIcon") var qaIcon: String? = "",
        @Json(name = "orderSet") var orderSet: String? = "",
        @Json(name = "answerTypeId") var answerTypeId: String? = "",
        @Json(name = "answerUrl") var answerUrl: String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class AgentData(
        @Json(name = "recommentQaList") var recommentQaList: List<QaItem>? = null,
        @Json(name = "quickQaList") var quickQaList: List<QaItem>? = null,
        @Json(name = "cardQaList") var cardQaList: List<QaItem>? = null
    )
}
