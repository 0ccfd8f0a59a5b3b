/*
 * Holds one page of comments: page position and totals arrive as JSON integers, and data carries
 * that page's entries.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeCommentList(
  @Json(name = "current_page")
  var currentPage: Int?,
  @Json(name = "data")
  var `data`: List<CommentListData>?,
  @Json(name = "last_page")
  var lastPage: Int?,
  @Json(name = "per_page")
  var perPage: Int?,
  @Json(name = "total")
  var total: Int?
)
