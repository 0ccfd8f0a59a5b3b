/*
 * A response envelope that adds the nullable follow page, under the JSON key data, to what
 * VocBaseResponse provides.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalFollowBeanForRmt(
  @Json(name = "data")
  val data: PersonalFollow?
) : VocBaseResponse()
