/*
 * A response bean whose only own property is the optional data payload; the status fields are
 * inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmartCardCheckRoleBean(
    @Json(name = "data")
    var data: SmartCardCheckRoleData? = null
) : VocBaseResponse()
