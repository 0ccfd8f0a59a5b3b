/*
 * Response whose "data" key holds a list of SectionData, alongside the shared VocBaseResponse
 * fields.
 */
package cn.com.elrotor.loginutil.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionBean(
    @Json(name = "data")
    val data: List<SectionData>?
) : VocBaseResponse()
