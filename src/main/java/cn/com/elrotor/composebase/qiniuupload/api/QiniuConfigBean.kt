/*
 * Wraps the upload Data under the JSON key data, as a VocBaseResponse subclass.
 */
package cn.com.elrotor.composebase.qiniuupload.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QiniuConfigBean(
        @Json(name = "data")
    val `data`: Data) : VocBaseResponse()
