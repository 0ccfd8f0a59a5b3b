/*
 * Models a reporter home response as the base response fields plus an optional nested profile
 * object. The two JSON adapters below read and write it.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReporterHomeDetailBean : VocBaseResponse() {
    /**
     * Stays null when the JSON has no "data" key. An explicit JSON null also leaves it null.
     */
    @Json(name = "data") var data: ReporterHomeDetailBean.ReporterHomeDetailData? = null
    /**
     * Every property is nullable with a default, so a missing key keeps "" (false for
     * is_favorite), while an explicit JSON null stores null.
     */
    @JsonClass(generateAdapter = true)
    data class ReporterHomeDetailData(
        @Json(name = "id") var id: String? = "",
        @Json(name = "url") var url: String? = "",
        @Json(name = "username") var username: String? = "",
        @Json(name = "avatar") var avatar: String? = "",
        @Json(name = "description") var description: String? = "",
        @Json(name = "area_name") var area_name: String? = "",
        @Json(name = "is_show_news") var is_show_news: String? = "",
        @Json(name = "reporter_type") var reporter_type: String? = "",
        @Json(name = "is_favorite") var is_favorite: Boolean? = false,
    )
}
