/*
 * Moshi-mapped top-level payload: a title, a jump link and its text, and a list of
 * ReporterAskWeightListData read from the JSON key type rather than data.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReporterAskWeightBean(
    @Json(name = "title")var title:String? = "",
    @Json(name = "jump_url")var jump_url:String? = "",
    @Json(name = "jump_text")var jump_text:String? = "",
    @Json(name = "type")var data:List<ReporterAskWeightListData>? = null)
