/*
 * Holds one leader record decoded from JSON, with the leader's related news items; every property
 * is nullable and stays null when its key is missing.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.api

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this annotation with XhnRmtLeaderJsonAdapter, which maps each snake_case key to the
 * property beside it.
 */
@JsonClass(generateAdapter = true)
data class XhnRmtLeader(
    @Json(name = "related") val related: List<XhnRmtNewsItem>?,
    @Json(name = "leader_id") val leaderId: Int?,
    @Json(name = "leader_name") val leaderName: String?,
    @Json(name = "position") val position: String?,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "show_resume") val showResume: Int?,
    @Json(name = "show_news") val showNews: Int?,
    @Json(name = "keywords") val keywords: String?
)
