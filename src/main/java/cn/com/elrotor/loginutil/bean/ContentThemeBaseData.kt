package cn.com.elrotor.loginutil.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页栏目列表 data 数据类
 */
@JsonClass(generateAdapter = true)
data class ContentThemeBaseData(
	@Json(name = "data")
	val data: List<ContentThemeData>?,
	@Json(name = "current_page")
	val current_page: String?,
	@Json(name = "list_version")
	val list_version: String?,
) : VocBaseResponse()
