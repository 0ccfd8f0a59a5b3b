/*
 * Response bean whose only own field is the nullable data payload, carried alongside the shared
 * VocBaseResponse fields.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtPageNewsListBean(
    @Json(name = "data")
    val data: BaseBeanData?
) : VocBaseResponse()
