/*
 * Holds a single nullable collection video read from the JSON key data.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtCollectionVideoData(
    @Json(name = "data")
    val data: CollectionVideo?
)
