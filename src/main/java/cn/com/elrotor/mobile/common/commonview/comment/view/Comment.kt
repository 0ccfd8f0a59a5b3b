/*
 * A serializable comment record used as a view model. Mutable fields hold the comment text, its
 * author, its images and its nested replies. An overloaded equals compares a chosen subset of
 * those fields, and getRouter copies a few of them into a new BaseRouter. Fields marked @JvmField
 * appear to Java as plain fields; the rest are reached through generated getters and setters.
 */
package cn.com.elrotor.mobile.common.commonview.comment.view

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmField

@NotProguard
@StabilityInferred(parameters = 0)
class Comment : BaseViewModel(), Serializable {
    @JvmField
    var ID: String = ""
    @JvmField
    var UserID: String = ""
    @JvmField
    var Content: String = ""
    @JvmField
    var UserName: String = ""
    @JvmField
    var user_badge = ""
    @JvmField
    var user_mark = ""
    @JvmField
    var isguest = 0
    @JvmField
    var is_origial = 0
    var ClassID: String ?= null
    @JvmField
    var AddTime: Long = 0
    @JvmField
    var avatar: String = ""
    @JvmField
    var reply_num = 0
    var replyStr: String = ""
    @JvmField
    var address: String = ""
    @JvmField
    var location: String = ""
    var imgStr: String = ""
    @JvmField
    var type = 0
    /**
     * Nested replies use this same type, so a comment tree can be any depth; each instance starts
     * with its own empty list.
     */
    @JvmField
    var reply: MutableList<Comment> = ArrayList()
    @JvmField
    var imgs: MutableList<String> = ArrayList()
    @JvmField
    var isXW: Boolean = false
    @JvmField
    var NewsID: String = ""
    @JvmField
    var Title: String ?= null
    var IsAtlas: Int = 0
    var DID: String ?= null
    var Url: String ?= null
    @JvmField
    var upvote :Int = 0
    @JvmField
    var is_recommend:String = "0"



    /**
     * This takes a Comment rather than Any?, so it overloads equals instead of overriding it; ==
     * and collection lookups still use the inherited equals. It leaves out UserID, Title, ClassID,
     * type, reply, imgs and is_recommend, so two comments that differ only in those fields compare
     * equal here.
     */
    fun equals(data: Comment): Boolean {
        return this.ID == data.ID &&
            this.UserName == data.UserName &&
            this.user_badge == data.user_badge &&
            this.user_mark == data.user_mark &&
            this.isguest == data.isguest &&
            this.AddTime == data.AddTime &&
            this.avatar == data.avatar &&

            this.Content == data.Content &&
            this.NewsID == data.NewsID &&
            this.upvote == data.upvote &&
            this.reply_num == data.reply_num &&
            this.replyStr == data.replyStr &&
            this.address == data.address &&
            this.location == data.location &&
            this.imgStr == data.imgStr
    }

    /**
     * Builds a new router on every read and maps comment fields onto unrelated-looking slots:
     * IsAtlas becomes position, Title becomes categoryName, NewsID becomes newsId and Url
     * becomes subtitle.
     */
    override fun getRouter(): BaseRouter {
            val router = BaseRouter()
            router.position = IsAtlas
            router.categoryName = Title
            router.newsId = NewsID
            router.classId = ClassID
            router.subtitle = Url
            router.viewType = type
            return router
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization from deriving a new one when the class
         * shape changes, so older serialized instances still deserialize.
         */
        private const val serialVersionUID = -2580903332162922144L
    }
}
