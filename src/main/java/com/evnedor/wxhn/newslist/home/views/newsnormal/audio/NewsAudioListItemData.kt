package com.evnedor.wxhn.newslist.home.views.newsnormal.audio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Immutable audio news item read from JSON, with every field nullable and defaulting to null so
 * absent keys are accepted; the snake_case keys picture_url and publish_time map to camelCase
 * properties.
 */
@JsonClass(generateAdapter = true)
data class NewsAudioListItemData(
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "pic")
    val pic: String? = null,
    @Json(name = "picture_url")
    val pictureUrl: String? = null,
    @Json(name = "publish_time")
    val publishTime: Long? = null,
    @Json(name = "tid")
    val tid: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "audioUrl")
    val audioUrl: String? = null,
    @Json(name = "type")
    val type: Int?= null,
    @Json(name = "url")
    val url: String? = null
)
