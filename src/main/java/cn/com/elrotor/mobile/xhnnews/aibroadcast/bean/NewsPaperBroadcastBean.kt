/*
 * Wraps a response's data object, which defaults to a new Data instance.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsPaperBroadcastBean(
    @Json(name = "data")
    val data: Data? = Data()
)
