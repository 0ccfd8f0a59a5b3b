/*
 * Models the server's question-detail response so Moshi can parse it into typed objects,
 * inheriting the shared response fields from VocBaseResponse. The payload under "data" holds the
 * question itself, one main comment, a list of replies and the linked news item. Replies reuse
 * CommentData, whose sub_reply field holds another CommentData, so a reply chain can nest as deep
 * as the JSON does. Every field is nullable, so callers must handle both missing and null values.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this adapter. Because data is a var declared outside any
 * constructor, the adapter sets it after creating the object, and it stays null when the key is
 * absent.
 */
@JsonClass(generateAdapter = true)
class QuestionDetailBean:VocBaseResponse() {

    /**
     * Stays null when "data" is missing or explicitly null, so callers must null-check it before
     * reading any question field.
     */
    @Json(name = "data")
    var data: QuestionDetailData? = null


    /**
     * A missing key takes the declared default: an empty string, or null for the lists and nested
     * objects. An explicit JSON null gives null, because every type is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class QuestionDetailData(

            @Json(name = "id")
            val id: String? = "",

            @Json(name = "title")
            val title: String? = "",

            @Json(name = "uid")
            val uid: String? = "",

            @Json(name = "username")
            val username: String? = "",

            @Json(name = "avatar")
            val avatar: String? = "",

            @Json(name = "create_time")
            val createTime: String? = "",

            @Json(name = "image")
            val imageUrls: List<String>? = null,

            @Json(name = "video")
            val videoUrl: String? = "",

            @Json(name = "tid")
            val tid: String? = "",

            @Json(name = "url")
            val url: String? = "",

            @Json(name = "comment")
            val comment: CommentData? = null,

            @Json(name = "reply")
            val reply: List<CommentData>? = null,

            @Json(name = "news")
            val newsInfo: NewsData? = null
    )


    //资讯回复
    @JsonClass(generateAdapter = true)
    data class CommentData(

            @Json(name = "id")
            val id: String? = "",

            @Json(name = "ask_id")
            val askId: String? = "",

            @Json(name = "content")
            val content: String? = "",

            @Json(name = "create_time")
            val createTime: String? = "",

            @Json(name = "reply_id")
            val replyId: String? = "",

            @Json(name = "reporter_id")
            val reporterId: String? = "",

            @Json(name = "user_id")
            val userId: String? = "",

            @Json(name = "username")
            val username: String? = "",

            @Json(name = "avatar")
            val avatarUrl: String? = "",

            @Json(name = "reporter")
            val reporterName: String? = "",

            @Json(name = "reporter_type")
            val reporterType: String? = "",

            @Json(name = "reporter_avatar")
            val reporterAvatar: String? = "",

            @Json(name = "sub_reply")
            val subReply: CommentData? = null
    )

    //资讯
    @JsonClass(generateAdapter = true)
    data class NewsData(

            @Json(name = "tid")
            val tid: String? = "",

            @Json(name = "Title")
            val title: String? = "",

            @Json(name = "Arttype")
            val artType: String? = "",

            @Json(name = "AddTime")
            val addTime: String? = "",

            @Json(name = "org_id")
            val orgId: String? = "",

            @Json(name = "PicUrl")
            val picUrl: String? = "",

            @Json(name = "url")
            val newsUrl: String? = "",

            @Json(name = "news_scheme")
            val newsScheme: String? = ""

    )

}
