/*
 * Describes one type entry read by Moshi. id and name must be present and non-null, while child,
 * parent_id and status may be absent or null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XiangYingType(
    @Json(name = "child")
    val child: Int?,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "parent_id")
    val parentId: Int?,
    @Json(name = "status")
    val status: Int?
)
