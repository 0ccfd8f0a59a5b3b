/*
 * One followed account as sent by the server, where every value, including is_focus and unread, is
 * a nullable string and each property name matches its JSON key exactly.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalFollowData(
  @Json(name = "account_id")
  val account_id: String?,
  @Json(name = "account_name")
  val account_name: String?,
  @Json(name = "avatar")
  val avatar: String?,
  @Json(name = "desc")
  val desc: String?,
  @Json(name = "is_focus")
  val is_focus: String?,
  @Json(name = "unread")
  val unread: String?
)
