/*
 * Holds one reporter's record as read from JSON, with every field nullable. is_reply is the only
 * field with a default (0), which applies when the JSON lacks that key, and it is the only mutable
 * field.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailReporterBeanData(
    /**
     * 记者id
     */
    @Json(name = "id")
    val id: Int?,

    /**
     * 头衔
     */
    @Json(name = "title")
    val title: String?,

    @Json(name = "uid")
    val uid: Int?,

    /**
     * 创建时间
     */
    @Json(name = "create_time")
    val create_time: String?,

    /**
     * 记者姓名
     */
    @Json(name = "reporter")
    val reporter: String?,

    @Json(name = "username")
    val username: String?,

    /**
     * 头像地址
     */
    @Json(name = "avatar")
    val avatar: String?,
    /**
     * 是否已回复
     */
    @Json(name = "is_reply")
    var is_reply: Int? = 0
) {
    /**
     * Each alias getter returns its property unchanged, with no conversion.
     */
    fun getAvatarAlias() = avatar
    fun getCreateTimeAlias() = create_time
    fun getIdAlias() = id
    fun getReporterAlias() = reporter
    fun getTitleAlias() = title
    fun getUidAlias() = uid
    fun getUsernameAlias() = username
    fun getIsReplyAlias() = is_reply
}
