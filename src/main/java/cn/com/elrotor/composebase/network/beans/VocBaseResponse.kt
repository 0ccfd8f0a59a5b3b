/*
 * Holds the common status fields of a server reply, with mappings for both Gson and Moshi; Moshi
 * reads it through VocBaseResponseJsonAdapter.
 */
package cn.com.elrotor.composebase.network.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
open class VocBaseResponse {
    /**
     * The alternate keys ErrorID and errorcode apply only to Gson; Moshi matches error_id alone.
     */
    @Expose
    @SerializedName(
        value = "error_id",
        alternate = ["ErrorID", "errorcode"]
    )
    @Json(name = "error_id")
    @JvmField
    var errorID = 0

    /**
     * 请求结果提示信息
     */
    @Expose
    @SerializedName(value = "message")
    @Json(name = "message")
    @JvmField
    var message: String? = null

    @Expose
    @SerializedName(value = "state_code")
    @Json(name = "state_code")
    @JvmField
    var stateCode: Int = 0

    /**
     * Kept apart from stateCode because statecode and state_code are separate JSON keys.
     */
    @Expose
    @SerializedName(value = "statecode")
    @Json(name = "statecode")
    @JvmField
    var oldStateCode: Int = 0

    @Expose()
    @SerializedName(value = "request_time")
    @Json(name = "request_time")
    var requestTime: String? = null

}
