/*
 * Models the JSON body of a reporter response: the fields inherited from VocBaseResponse plus an
 * optional data object with a type list, a reporter list and image and video limits held as
 * strings. Moshi reads and writes each annotated class through its matching JsonAdapter class.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsReporterBean : VocBaseResponse() {
    @Json(name = "data")
    var data: NewsReporterData? = null

    @JsonClass(generateAdapter = true)
    data class NewsReporterData(
        @Json(name = "type") var type: MutableList<NewsReporterTypeData>? = null,
        @Json(name = "reporters") var reporters: MutableList<ReporterListBean.ReporterListItem>? = null,
        @Json(name = "images_limit") var images_limit:String? = "",
        @Json(name = "videos_limit") var videos_limit:String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class NewsReporterTypeData(
        @Json(name = "id") var id: String? = "",
        @Json(name = "name") var name: String? = ""
    )
}
