/*
 * Pairs one news page with a list of leader items, both nullable, read from the news and leader
 * keys.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstData(
    @Json(name = "news") val news: NewsData?,
    @Json(name = "leader") val leader: List<XhnRmtNewsItem>?,
)
