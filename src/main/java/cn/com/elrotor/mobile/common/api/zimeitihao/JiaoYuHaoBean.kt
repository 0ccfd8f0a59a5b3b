package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *@Description:  数据中包含了关于教育号的信息数据
 */
@JsonClass(generateAdapter = true)
data class JiaoYuHaoBean(
    @get:JvmName("getDataAlias")
    @Json(name = "data")
    val data: Any?
) : VocBaseResponse() {
}
