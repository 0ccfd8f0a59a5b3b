/*
 * Holds a parsed response with optional recommend and entrance lists, a square and a media
 * section; each field is null when absent.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

	@Json(name = "recommend")
	var recommend: List<Recommend>? = null,

	@Json(name = "entrance")
	var entrance: List<Entrance>? = null,

	@Json(name = "square")
	var square: Square? = null,

	@Json(name = "media")
	var media: XhnHaoData? = null
)
