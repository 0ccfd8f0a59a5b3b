package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a nullable String, so a missing key gives null rather than failing, and
 * article_num arrives as text.
 */
@JsonClass(generateAdapter = false) // the generated adapter beside it does not fit its fields: Moshi reflects
data class Theme(
        @Json(name = "id")
        val id: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val url:String?,
        @Json(name = "picture")
        val picture: String?,
        @Json(name = "description")
        val description:String?,
        @Json(name = "article_num")
        val article_num: String?
)
