/*
 * Models one entry item read from JSON and written back by EntranceJsonAdapter; every property is
 * nullable, so a key missing from the payload leaves that property null instead of failing.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isAtlas is the only Int here; the other ten values are strings.
 */
@JsonClass(generateAdapter = true)
data class Entrance constructor(
    @Json(name = "url")
    val url: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "scheme")
    val scheme: String?,
    @Json(name = "img_url")
    val imgUrl: String?,
    @Json(name = "isAtlas")
             val isAtlas: Int?,
    @Json(name = "news_id")
    val newsId: String?,
    @Json(name = "class_id")
    val classId: String?,
    @Json(name = "news_type")
    val newsType: String?,
    @Json(name = "picture_url")
    val pictureUrl: String?,
    @Json(name = "news_article")
    val newsArticle: String?
)
