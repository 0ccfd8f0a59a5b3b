/*
 * Holds a live stream's cover, status, stream address and UI type as decoded by Moshi; every
 * property is nullable, so any absent key leaves that property null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Live(
        @Json(name = "cover")
        val cover: String?,
        @Json(name = "live_status")
        val liveStatus: Int?,
        @Json(name = "live_stream")
        val liveStream: String?,
        @Json(name = "live_ui_type")
        val liveUiType: Int?
)
