/*
 * Extends VocBaseResponse with a required data list of XiangYingType entries, read by Moshi from
 * the data key.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XiangYingTypeBean(
    @Json(name = "data")
    val `data`: List<XiangYingType>
): VocBaseResponse()
