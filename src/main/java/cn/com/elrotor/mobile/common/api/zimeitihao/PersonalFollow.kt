/*
 * One page of followed accounts, where the counts arrive as strings and every field, including the
 * list, may be null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalFollow(
  @Json(name = "total")
  val total: String?,
  @Json(name = "totalpages")
  val totalpages: String?,
  @Json(name = "data")
  val data: List<PersonalFollowData>?
)
