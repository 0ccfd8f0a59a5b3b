/*
 * Gson model for the comment-list response, read as data, then list, then a data array of
 * CommentDataBean, next to the status fields from VocBaseResponse. ListDataBean holds the paging
 * counters for loadComments. Field initializers supply "" or an empty list when a key is missing.
 * @SerializedName maps the capitalised JSON keys such as "ID" and "AddTime".
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@NotProguard
class WitnessCommentPackage : VocBaseResponse(), Serializable
{
    var data: DataBean? = null

    @NotProguard
    class DataBean
    {
        var list: ListDataBean? = null
    }

    @NotProguard
    class ListDataBean
    {
        // These paging counters default to 0, so a response with no paging keys reads as page 0 of
        // 0.
        var current_page = 0
        var last_page = 0
        var per_page = 0
        var total = 0
        var data: ArrayList<CommentDataBean> = arrayListOf()
    }

    @NotProguard
    class CommentDataBean
    {
        @SerializedName("ID")
        @Expose
        var id: String = ""

        @SerializedName("NewsID")
        @Expose
        var newsID = ""

        @SerializedName("UserID")
        @Expose
        var userID = ""

        // upvote and reply_num are held as strings, so compare or count them only after parsing.
        @SerializedName("upvote")
        @Expose
        var upvote = ""

        @SerializedName("UserName")
        @Expose
        var userName = ""

        @SerializedName("Content")
        @Expose
        var content = ""

        @SerializedName("AddTime")
        @Expose
        var addTime = ""

        @SerializedName("reply_num")
        @Expose
        var reply_num = ""

        @SerializedName("avatar")
        @Expose
        var avatar = ""

        @SerializedName("location")
        @Expose
        var location = ""

        // A comment may embed replies of the same type, so the structure can nest to any depth the
        // server sends.
        @SerializedName("reply")
        @Expose
        var reply: ArrayList<CommentDataBean> = arrayListOf()
    }
}
