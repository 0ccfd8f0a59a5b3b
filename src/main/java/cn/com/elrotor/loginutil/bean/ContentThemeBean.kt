package cn.com.elrotor.loginutil.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页栏目列表接口数据模型.一般解析返回数据和状态码
 */
@JsonClass(generateAdapter = true)
data class ContentThemeBean(
	@Json(name = "data")
	val data: ContentThemeBaseData?
) : VocBaseResponse()
