/*
 * A response bean whose data property is an optional list of SmartCardClassifyListData items;
 * status fields come from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmartCardClassifyBean(
    @Json(name = "data")
    var data: List<SmartCardClassifyListData>? = null,

    ) : VocBaseResponse()
