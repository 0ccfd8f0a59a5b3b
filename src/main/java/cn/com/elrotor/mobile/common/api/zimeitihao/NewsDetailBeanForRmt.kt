/*
 * Holds the detail response as a VocBaseResponse subclass whose only own property, data, is read
 * from the JSON key "data" and stays null when that key is absent or null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class NewsDetailBeanForRmt(
  @Json(name = "data")
  val data: NewsDetailBeanForRmtData?
) : VocBaseResponse()
