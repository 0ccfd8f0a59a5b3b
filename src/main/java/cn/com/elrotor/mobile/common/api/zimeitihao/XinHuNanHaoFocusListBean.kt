/*
 * Response wrapper holding one optional data object, with status fields inherited from
 * VocBaseResponse, for which Moshi generates an adapter.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoFocusListBean(
    @Json(name = "data")
    val data: XinHuNanHaoFocusListBeanData?
) : VocBaseResponse()
