/*
 * Wraps a nullable JinRiLaPingData payload in a VocBaseResponse and exposes it through
 * getDataValue, since the property is private.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 今日拉屏数据
 */
@JsonClass(generateAdapter = false)
data class JinRiLaPingBean(
    @Json(name= "data")
    private val data: JinRiLaPingData?
):VocBaseResponse(){
    fun getDataValue(): JinRiLaPingData? {
        return data
    }

}
