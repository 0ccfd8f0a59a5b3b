/*
 * Holds the optional list of recommended items found under the JSON key data.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XinHuNanHaoFocusListBeanData(
    @Json(name = "data")
    val data: List<XinHuNanHaoRecommendItem>?
)
