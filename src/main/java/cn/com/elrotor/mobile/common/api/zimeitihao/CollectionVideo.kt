/*
 * Moshi maps a JSON object by key into a collection flag plus collection and news objects.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key yields null here.
 */
@JsonClass(generateAdapter = true)
data class CollectionVideo(
    @Json(name = "is_collection") val is_collection: Boolean?,
    @Json(name = "collection") val collection: CollectionVideoData?,
    @Json(name = "news") val news: CollectionVideoNews?
)
