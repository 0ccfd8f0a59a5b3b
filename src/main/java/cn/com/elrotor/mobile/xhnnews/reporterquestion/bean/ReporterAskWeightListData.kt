/*
 * Middle level of the nesting: each entry in ReporterAskWeightBean's type list carries its own
 * title and jump link plus a data list of ReporterAskWeightItemData.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReporterAskWeightListData(
    @Json(name = "title")var title:String? = "",
    @Json(name = "jump_url")var jumpUrl:String? = "",
    @Json(name = "jump_text")var jumpText:String? = "",
    @Json(name = "data")var data:List<ReporterAskWeightItemData>? = null)
