package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardTopic(
    @Json(name = "tid") var tid: String = "",
    @Json(name = "initial_id") var initial_id: String = "",
    @Json(name = "class_id") var class_id: String = "",
    @Json(name = "class_name") var class_name: String = "",
    @Json(name = "class_icon") var class_icon: String = "",
    @Json(name = "url") var url: String = "",
    @Json(name = "news_type") var news_type: Int = -1,
    @Json(name = "ui_type") var ui_type: Int = -1,
    @Json(name = "picture_url") var picture_url: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "publish_time") var publish_time: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "is_goushou") var is_goushou: String = "",
    @Json(name = "read_number") var read_number: String = "",
    @Json(name = "comment_number") var comment_number: String = "",
    @Json(name = "support_number") var support_number: String = "",
    @Json(name = "is_favorite") var is_favorite: Int = 0
)
