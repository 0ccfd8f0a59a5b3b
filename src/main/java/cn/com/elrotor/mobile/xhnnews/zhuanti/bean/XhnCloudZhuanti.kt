/*
 * Response body whose data key holds one Data object, added to what VocBaseResponse declares.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnCloudZhuanti(@Json(name = "data") val data :Data?) : VocBaseResponse()
