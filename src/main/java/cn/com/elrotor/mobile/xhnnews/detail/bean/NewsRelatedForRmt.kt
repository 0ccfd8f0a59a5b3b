/*
 * Wraps a nullable list of XhnRmtNewsItem under the JSON key "data" inside the shared
 * VocBaseResponse envelope, for Moshi to read and write.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsRelatedForRmt(
    @Json(name = "data") val data: List<XhnRmtNewsItem>?
) : VocBaseResponse() {
}
