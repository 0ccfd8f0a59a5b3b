/*
 * Moshi response model whose only own field is nullable FocusData; the status fields come from
 * VocBaseResponse.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoIsFocusBean(
        @Json(name = "data")
        val data: FocusData?
) : VocBaseResponse()
