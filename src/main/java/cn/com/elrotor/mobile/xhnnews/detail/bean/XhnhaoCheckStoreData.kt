/*
 * Holds one nullable status value, mapped to the JSON key status by a generated adapter.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnhaoCheckStoreData(
    @Json(name = "status") val status: Int?,
)
