/*
 * Response model whose only own field is nullable XinHuNanHaoPersonalPageData, plus the status
 * fields inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoPersonalPageBean(
    @Json(name = "data") val data: XinHuNanHaoPersonalPageData?
) : VocBaseResponse()
