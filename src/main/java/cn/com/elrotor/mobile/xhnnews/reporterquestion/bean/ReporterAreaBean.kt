/*
 * Holds the reporter area list returned by the server on top of the common VocBaseResponse fields;
 * each area is an id and name pair.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
class ReporterAreaBean : VocBaseResponse() {
    @Json(name = "data")
    var data: List<ReporterAreaItem>? = null

    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class  ReporterAreaItem(@Json(name = "id") var id: String? = "",
                           @Json(name = "name") var name: String? = "") {
    }
}
