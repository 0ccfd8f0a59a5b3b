/*
 * One titled section whose "items" key holds a list of SectionItemData; both fields are nullable.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionData(
    @Json(name = "section_title")
    val section_title: String?,
    @Json(name = "items")
    val items: List<SectionItemData>?
)
