/*
 * Response wrapper for a reporter lookup: the base response fields plus a nullable data object,
 * which getReporterData returns as is.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailReporterBean(
    @Json(name = "data")
    val data: NewsDetailReporterBeanData?
): VocBaseResponse() {
    fun getReporterData():NewsDetailReporterBeanData?{
        return data
    }
}
