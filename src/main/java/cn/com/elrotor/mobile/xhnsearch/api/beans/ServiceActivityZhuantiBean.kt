package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 搜索>服务
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ServiceActivityZhuantiBean (
    @Json(name = "data")
    val data: Data?
) : VocBaseResponse()
