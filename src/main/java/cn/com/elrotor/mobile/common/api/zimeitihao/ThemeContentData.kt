/*
 * Holds one theme's content parsed from JSON, mapping snake_case keys such as article_num to
 * properties; every property is nullable, so absent keys stay null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeContentData(
    @Json(name = "article_num")
    var articleNum: String?,
    @Json(name = "comment")
    var comment: ThemeComment?,
    @Json(name = "id") // 专题id
    var id: Int?,
    @Json(name = "news")
    var news: List<XhnRmtNewsItem>?,
    @Json(name = "picture")
    var picture: String?,
    @Json(name = "title") // 专题标题
    var title: String?
)
