/*
 * Holds the payload of an AI-refresh response: an optional leader list and an optional news list
 * of items.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseBeanData(

    @Json(name = "leader") val leader: List<XhnRmtNewsItem>?,

    @Json(name = "news") val news: List<XhnRmtNewsItem>?,

) {
}
