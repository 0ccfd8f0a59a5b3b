/*
 * Holds the top-level response: a data payload plus message, request time and state code, every
 * field nullable and defaulting to null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class XiangYingHomePackage {
    @Json(name = "data")
    var data: XiangYingHomePackageData? = null

    @Json(name = "message")
    var message: String? = null

    @Json(name = "request_time")
    var requestTime: Int? = null

    @Json(name = "state_code")
    var stateCode: Int? = null
}
