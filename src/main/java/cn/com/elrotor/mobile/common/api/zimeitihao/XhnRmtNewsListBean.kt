package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * News list response of the v5 lists: the payload (items, menu, list version, paging) sits under "data".
 */
@JsonClass(generateAdapter = true)
data class XhnRmtNewsListBean(
    @Json(name = "data")
    val data: XhnRmtNewsListBeanData?
) : VocBaseResponse()
