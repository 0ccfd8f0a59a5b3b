/*
 * Models a short-video block: a list of DuanShiPinData items plus class ids, a display count, a
 * scheme string and collection details. Every property is nullable, so absent JSON keys simply
 * stay null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtDuanShiPinData(
    @Json(name = "data")
    val data: List<DuanShiPinData>?,

    @Json(name = "class_id")
    val classId: List<Any>?,

    @Json(name = "show_num")
    val showNum: Int?,

    @Json(name = "scheme")
    val scheme: String?,

    @Json(name = "collection_id")
    val collection_id: List<String>?,

    @Json(name = "collection_title")
    val collection_title: String?,

    @Json(name = "collection_url")
    val collection_url: String?,

    @Json(name = "show_video_title")
    val show_video_title: String?
)
