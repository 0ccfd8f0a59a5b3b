/*
 * Response body for the witness channel list, read by Moshi; data holds the channel items, and the
 * other response fields come from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WitnessChannelListBean() : VocBaseResponse() {
	@Json(name = "data")
	var data: List<ChannelListItem>? = null

	/**
	 * Each property defaults to an empty string when its key is absent, but becomes null when the
	 * key is present with a JSON null.
	 */
	@JsonClass(generateAdapter = true)
	data class ChannelListItem(
		@Json(name = "ClassID")
		var classID: String? = "",
		@Json(name = "ClassCn")
		var classCn: String? = "",
		@Json(name = "Type")
		var type: String? = "",
		@Json(name = "SiteUrl")
		var url: String? = ""
	) {
		override fun toString(): String {
			return "ChannelListItem(classID=$classID, classCn=$classCn, type=$type, url=$url)"
		}
	}
}
