package cn.com.elrotor.mobile.xhnmessage

import android.content.Context
import android.content.Intent
import android.widget.TextView

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.IMessageService
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmessage.config.MessageConfig
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeActivity
import cn.com.elrotor.mobile.xhnmessage.mycomment.CommentReplyListActivity
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.MySupportListActivity
import cn.com.elrotor.mobile.xhnmessage.sysmessage.SYSMessageListActivity
import cn.com.elrotor.mobile.xhnmessage.tougao.TougaoListActivity

import com.google.auto.service.AutoService

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Registered through AutoService so callers obtain it from the IMessageService lookup rather than
 * constructing it.
 */
@AutoService(IMessageService::class)
class MessageService:IMessageService {

    override fun openSupportList() {
        // Starts from the application context, which has no activity task, so
        // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
        ComposeBaseApplication.instance!!.startActivity(
            Intent(
                ComposeBaseApplication.instance,
                MySupportListActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Empty needLogin is passed through as an extra as-is; callers map null to "".
     */
    override fun openSupportList(needLogin: String) {
        val context = ComposeBaseApplication.instance!!
        val intent = AnkoInternals.createIntent(
            context,
            MySupportListActivity::class.java,
            arrayOf("needLogin" to needLogin)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun bindUnreadBadge(
        context: Context?,
        messageNumTv: TextView?,
        messageRedDot: TextView?
    ) {
        MessageConfig.updateBadge(context, messageNumTv, messageRedDot)
    }

    override fun openMessageType(title: String, messageTypeId: String, needLogin: String) {
        val context = ComposeBaseApplication.instance!!
        val intent = AnkoInternals.createIntent(
            context,
            TougaoListActivity::class.java,
            arrayOf(
                "title" to title,
                "messageTypeId" to messageTypeId,
                "needLogin" to needLogin
            )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openCommentReplyList(needLogin: String) {
        val context = ComposeBaseApplication.instance!!
        val intent = AnkoInternals.createIntent(
            context,
            CommentReplyListActivity::class.java,
            arrayOf("needLogin" to needLogin)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openCommentReplyList() {
        ComposeBaseApplication.instance!!.startActivity(
            Intent(
                ComposeBaseApplication.instance,
                CommentReplyListActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun openSystemMessageList(needLogin: String) {
        val context = ComposeBaseApplication.instance!!
        val intent = AnkoInternals.createIntent(
            context,
            SYSMessageListActivity::class.java,
            arrayOf("needLogin" to needLogin)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openMessageTypeList() {
        val context = ComposeBaseApplication.instance!!
        val intent = AnkoInternals.createIntent(
            context,
            MessageTypeActivity::class.java,
            arrayOf()
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun jumpToMessage(
        typeId: String?,
        tagId: String?,
        title: String?,
        needLogin: String?,
        toList: Boolean
    ): Boolean {

        // Stays true for every branch except the tag-list one, whose result comes from
        // openTagList.
        var isSuccess = true
        // typeId is compared case-insensitively; a null typeId matches no branch and falls to the
        // else case with an empty id.
        when {
            "3".equals(typeId, true) -> {
                // With typeId "3", toList picks the tag list, otherwise the message home, both
                // through xiangWenService, which must be present or !! throws.
                if (toList) {
                    SPIInstance.xiangWenService!!.apply {
                        isSuccess = openMessage(tagId, needLogin)
                    }
                } else {
                    SPIInstance.xiangWenService!!.apply {
                        openMyMessage(needLogin)
                    }
                }
            }
            "1".equals(typeId, true) -> {
                openSupportList(needLogin ?: "")
            }
            "2".equals(typeId, true) -> {
                openCommentReplyList(needLogin ?: "")
            }
            "5".equals(typeId, true) -> {
                openSystemMessageList(needLogin ?: "")
            }
            else -> {
                // Any unrecognised type id, including "4", opens the generic type list with title
                // and id as extras.
                openMessageType(title ?: "", typeId ?: "", needLogin ?: "")
            }
        }
        return isSuccess
    }

}
