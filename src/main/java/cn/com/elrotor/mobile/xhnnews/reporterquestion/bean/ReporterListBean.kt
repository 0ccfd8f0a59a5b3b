/*
 * Holds the reporter list response: the inherited base response fields plus a data object that
 * wraps a nullable list of reporter entries, each made of six nullable string fields.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReporterListBean : VocBaseResponse() {
    @Json(name = "data")
    var data: ReporterListData? = null

    @JsonClass(generateAdapter = true)
    data class ReporterListData(
        @Json(name = "data")
        var data: List<ReporterListItem>? = null
    )

    /**
     * Each field defaults to an empty string when not supplied, yet stays nullable, so callers
     * must handle both null and empty values.
     */
    @JsonClass(generateAdapter = true)
    data class ReporterListItem(
        @Json(name = "id")
        var id: String? = "",

        @Json(name = "username")
        var username: String? = "",

        @Json(name = "avatar")
        var avatar: String? = "",

        @Json(name = "description")
        var description: String? = "",

        @Json(name = "reporter_type")
        var reporterType: String? = "",

        @Json(name = "is_focus")
        var isFocus: String? = ""
    )
}
