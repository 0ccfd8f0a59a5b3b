/*
 * Moshi-mapped response that carries an optional payload under the "data" key, beside the status
 * fields it inherits.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XhnRmtSearchBean(@Json(name = "data")
                            val data: FirstData?) : VocBaseResponse()
