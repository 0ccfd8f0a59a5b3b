/*
 * Describes a block of XhnRmtNewsItem entries together with its scheme, class fields, show count
 * and more flag. Every field is nullable, so any key may be missing from the JSON.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtTuiJianVideoData(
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
    val data: List<XhnRmtNewsItem>?

)
