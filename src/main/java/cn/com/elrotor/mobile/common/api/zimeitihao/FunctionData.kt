/*
 * Groups a list of Entrance items with the column and row counts that lay them out; each value is
 * nullable and becomes null when its key is absent.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FunctionData constructor(
    /**
     * item数据
     */
    @Json(name = "entrance")
    val entrance: List<Entrance>?,
    /**
     * 每排item个数
     */
    @Json(name = "entranceColumnNum")
    val entranceColumnNum: Int?,
    /**
     * 有几排
     */
    @Json(name = "entranceRowNum")
    val entranceRowNum: Int?,
)
