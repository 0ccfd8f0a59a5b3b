/*
 * Moshi response model whose "data" key holds an optional SmartCardListData; it extends
 * VocBaseResponse and uses a generated adapter.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmartCardListBean(
	@Json(name = "data")
	var data: SmartCardListData? = null
): VocBaseResponse() {
}
