package cn.com.elrotor.mobile.common.services

import android.content.Context
import android.widget.TextView

import kotlin.jvm.JvmStatic

interface IMessageService {

    /**
     * 打开收到的赞列表
     * @param needLogin 是否需要登录
     */
    fun openSupportList(needLogin: String)

    /**
     * 绑定未读消息角标
     * @param context Context
     * @param mMessageNumTv TextView
     * @param mMessageRedDot TextView
     */
    fun bindUnreadBadge(context: Context?, mMessageNumTv: TextView?, mMessageRedDot: TextView?)

    /**
     * 跳转到消息
     * @param typeId 消息类型ID
     * @param tagId 消息标签ID
     * @param title 消息标题
     * @param needLogin 是否需要登录
     * @param toList 是否跳转到消息列表
     */
    fun jumpToMessage(
        typeId: String?,
        tagId: String?,
        title: String?,
        needLogin: String?,
        toList: Boolean
    ): Boolean

    /**
     * 打开评论回复列表
     *
     * @param needLogin 是否需要登录
     */
    fun openCommentReplyList(needLogin: String)

    /**
     * 打开系统通知列表
     *
     * @param needLogin 是否需要登录
     */
    fun openSystemMessageList(needLogin: String)

    /**
     * @param title         页面标题
     * @param messageTypeId 消息类型id
     * @param needLogin     是否需要登录
     */
    fun openMessageType(
        title: String,
        messageTypeId: String,
        needLogin: String
    )

    /**
     * 打开收到的赞列表
     */
    fun openSupportList()

    /**
     * 打开评论回复列表
     */
    fun openCommentReplyList()

    /**
     * 打开消息类型列表（消息中心）
     */
    fun openMessageTypeList()



    companion object {
        // Message type and tag ids are strings so they can be compared directly with the typeId
        // and tagId passed to jumpToMessage.
        const val MESSAGE_TYPE_1 = "1"

        const val MESSAGE_TYPE_2 = "2"

        const val MESSAGE_TYPE_3 = "3"

        const val MESSAGE_TYPE_4 = "4"

        const val MESSAGE_TYPE_5 = "5"

        const val MESSAGE_TAG_1 = "1"

        const val MESSAGE_TAG_2 = "2"

        const val MESSAGE_TAG_3 = "3"

        const val MESSAGE_TAG_4 = "4"

        // Exposes the private key for reading and writing, so setting it changes which preference
        // every caller uses.
        var prefKey: String
            get() = IMessageService.Companion.dontPromptPrefKey
            set(value) {
                IMessageService.Companion.dontPromptPrefKey = value
            }

        // Default preference key that records the choice not to be prompted about notifications.
        private var dontPromptPrefKey: String = "dont_prompt_notification_pref_key"

        // Has an empty body, so calling it has no effect.
        @JvmStatic
        fun init(){

        }
    }
}
