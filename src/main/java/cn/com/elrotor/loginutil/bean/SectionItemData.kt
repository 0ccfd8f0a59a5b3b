package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.Json

/**
 * One entry of a personal-centre section: title, icon, an optional badge image (empty: none) and the url or
 * in-app scheme it opens.
 */
data class SectionItemData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "badge")
    val badge: String?,
    @Json(name = "url")
    val url: String?
)
