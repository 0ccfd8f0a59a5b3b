/*
 * Wraps a nullable DetailTextData payload under the JSON key "data" inside the shared
 * VocBaseResponse envelope, for Moshi to read and write.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailTextBeanForXhnRmt(
    @Json(name = "data") val data: DetailTextData?
) : VocBaseResponse()
