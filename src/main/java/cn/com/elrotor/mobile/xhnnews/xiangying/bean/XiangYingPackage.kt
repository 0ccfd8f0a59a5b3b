/*
 * Holds a response envelope that Gson reads through SerializedName keys: a data payload, message
 * text, request time and state code, each null until set.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.SerializedName

@NotProguard
class XiangYingPackage {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("request_time")
    var requestTime: Int? = null

    @SerializedName("state_code")
    var stateCode: Int? = null
}
