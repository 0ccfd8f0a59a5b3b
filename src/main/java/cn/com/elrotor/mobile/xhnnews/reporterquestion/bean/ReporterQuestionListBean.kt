/*
 * Describes the reporter-question list response for Moshi. It takes the status fields of
 * VocBaseResponse and adds a payload whose own "data" key holds the list of question items.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReporterQuestionListBean : VocBaseResponse() {
    /**
     * Stays null when the key is absent, because the adapter assigns it only when the key appears.
     */
    @Json(name = "data") var data: ReporterQuestionLisData? = null

    @JsonClass(generateAdapter = true)
    data class ReporterQuestionLisData(
        @Json(name = "data") var items: List<ReporterQuestionLisItem>? = null
    )

    /**
     * Missing keys leave the empty-string or 0 defaults. The JSON key "is_reply" is read into
     * reply_count.
     */
    @JsonClass(generateAdapter = true)
    data class ReporterQuestionLisItem(
        @Json(name = "id") var id: String? = "",
        @Json(name = "title") var title: String? = "",
        @Json(name = "uid") var uid: String? = "",
        @Json(name = "username") var username: String? = "",
        @Json(name = "avatar") var avatar: String? = "",
        @Json(name = "create_time") var createTime: String? = "",
        @Json(name = "reporter_id") var reporterId: String? = "",
        @Json(name = "reporter_type") var reporterType: String? = "",
        @Json(name = "reporter") var reporter: String? = "",
        @Json(name = "is_reply") var reply_count: Int? = 0
    )
}
