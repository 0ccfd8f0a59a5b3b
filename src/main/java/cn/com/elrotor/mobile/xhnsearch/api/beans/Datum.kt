/*
 * Holds one parsed item with an id, a name, url and picture strings, start and end times kept as
 * strings, and an integer state, all nullable.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Datum(

	@Json(name = "id")
	var id: Int? = null,

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "url")
	var url: String? = null,

	@Json(name = "pic")
	var pic: String? = null,

	@Json(name = "start_time")
	var startTime: String? = null,

	@Json(name = "end_time")
	var endTime: String? = null,

	@Json(name = "state")
	var state: Int? = null
)
