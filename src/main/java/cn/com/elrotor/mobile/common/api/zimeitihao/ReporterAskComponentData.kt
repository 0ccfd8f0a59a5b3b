/*
 * Holds one reporter-ask component parsed by Moshi. It carries a title, jump link fields, phone
 * contact fields, an entrance list and a list of item entries, and every property is nullable and
 * mutable.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Text fields default to empty strings and lists to null, and the adapter uses these defaults only
 * for keys missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ReporterAskComponentData(
	/** 标题 */
	@Json(name = "title") var title: String? = "",
	/** 跳转 URL */
	@Json(name = "jump_url") var jump_url: String? = "",
	/** 跳转文字 */
	@Json(name = "jump_text") var jump_text: String? = "",
	/** 跳转类型 */
	@Json(name = "jump_type") var jump_type: String? = "",

	/** 电话 */
	@Json(name = "phone") var phone: String? = "",
	/** 电话图标 */
	@Json(name = "phone_icon") var phone_icon: String? = "",
	/** 主页文字 */
	@Json(name = "homepage_text") var homepage_text: String? = "",
	/** 电话文字 */
	@Json(name = "phone_text") var phone_text: String? = "",
	/** 入口 */
	@Json(name = "entrance") var entrances: List<EntranceItemData>? = null,

	/** 数据 */
	@Json(name = "data") var data: List<ReporterAskComponentItemData>? = null

) {
}
