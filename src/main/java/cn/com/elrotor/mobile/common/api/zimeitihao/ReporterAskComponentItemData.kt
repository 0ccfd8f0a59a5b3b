/*
 * Describes one entry in the reporter-ask list: an ID, avatar, Username, description, scheme_url
 * and an optional list of XhnRmtNewsItem entries, each mapped to a JSON key of the same name.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Text fields default to empty strings and news_data to null.
 */
@JsonClass(generateAdapter = true)
data class ReporterAskComponentItemData(
	/** ID */
	@Json(name = "ID") var ID: String? = "",
	/** 头像URL */
	@Json(name = "avatar") var avatar: String? = "",
	/** 用户名 */
	@Json(name = "Username") var Username: String? = "",
	/** 简介 */
	@Json(name = "description") var description: String? = "",
	/** 跳转地址 */
	@Json(name = "scheme_url") var scheme_url:String? = "",
	/** 新闻内容 */
	@Json(name = "news_data") var news_data: List<XhnRmtNewsItem>? = null,
) {
}
