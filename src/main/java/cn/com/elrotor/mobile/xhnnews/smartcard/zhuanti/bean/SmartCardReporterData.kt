/*
 * Holds one reporter entry as read from a JSON object. The Kotlin property uid maps to the JSON
 * key id. Only username has a default, so it is the only key that may be absent.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardReporterData(

    /**
     * id
     */
    @Json(name = "id")
    val uid: String,

    /**
     * 用户昵称
     */
    @Json(name = "username")
    val username: String = "",

    /**
     * 头像
     */
    @Json(name = "avatar")
    val avatar: String,

    /**
     * 描述（简介）
     */
    @Json(name = "description")
    val description: String,

    /**
     * 是否显示新闻
     */
    @Json(name = "is_show_news")
    val is_show_news: String,

    /**
     * 记者类型
     */
    @Json(name = "reporter_type")
    val reporter_type: String,

    /**
     * 是否已经关注
     */
    @Json(name = "is_focus")
    val is_focus: String,
)
