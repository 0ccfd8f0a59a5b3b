/*
 * Describes one recommendation block in JSON, whose data list holds XinHuNanHaoRecommendItem
 * entries and whose class_id elements are left untyped as Any.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoRecommendData(
    @Json(name = "scheme")
    val scheme: String?,
    @Json(name = "class_id")
    val classId: List<Any>?,

    @Json(name = "show_num")
    val showNum: Int?,
    @Json(name = "class_type")
    val class_type: String?,
    @Json(name = "isShowMore")
    val isShowMore: String?,
    @Json(name = "data")
    val data: List<XinHuNanHaoRecommendItem>?
)
