/*
 * Pairs the "arr" list of head items with the "data" list of regular items, and both lists are
 * required.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XiangYingHomePackageData(
        @Json(name = "arr")
        var headData: List<XiangYingHeadListItem>,
        @Json(name = "data")
        var listData: List<XiangYingListItem>
)
