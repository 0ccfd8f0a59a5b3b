/*
 * Holds one topic card record that Moshi decodes from JSON, mapping each snake_case key onto a
 * mutable property; counts, flags and times arrive as strings, while the two type codes and the
 * favorite flag are integers.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter keeps each default for an absent key: empty string, -1 for both type
 * codes, 0 for isFavorite.
 */
@JsonClass(generateAdapter = true)
data class SmartCardTopic(
    @Json(name = "tid") var tid: String = "",
    @Json(name = "initial_id") var initialId: String = "",
    @Json(name = "class_id") var classId: String = "",
    @Json(name = "class_name") var className: String = "",
    @Json(name = "class_icon") var classIcon: String = "",
    @Json(name = "url") var url: String = "",
    @Json(name = "news_type") var newsType: Int = -1,
    @Json(name = "ui_type") var uiType: Int = -1,
    @Json(name = "picture_url") var pictureUrl: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "publish_time") var publishTime: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "is_goushou") var isGoushou: String = "",
    @Json(name = "read_number") var readNumber: String = "",
    @Json(name = "comment_number") var commentNumber: String = "",
    @Json(name = "support_number") var supportNumber: String = "",
    @Json(name = "is_favorite") var isFavorite: Int = 0
)
