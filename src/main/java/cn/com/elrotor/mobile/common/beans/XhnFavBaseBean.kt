/*
 * Wraps a response's data object as XhnFavBaseData, on top of the fields inherited from
 * VocBaseResponse.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnFavBaseBean(
        @Json(name = "data")
        val data: XhnFavBaseData?) : VocBaseResponse()
