/*
 * Wraps the paged comment list found under the JSON key list.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeComment(
    @Json(name = "list")
    var list: ThemeCommentList?
)
