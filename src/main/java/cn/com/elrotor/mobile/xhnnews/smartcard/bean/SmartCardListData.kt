/*
 * Moshi model holding an optional mutable list of XhnRmtNewsItem under the "data" key, null by
 * default.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardListData(
		@Json(name = "data")
		var data: MutableList<XhnRmtNewsItem>? = null
)
