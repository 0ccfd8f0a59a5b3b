package cn.com.elrotor.mobile.xhnnews.aichat

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.IVocChatService
import com.google.auto.service.AutoService

/** Opens the AI chat page; the caller gives no context, so it starts from the application in a new task. */
@AutoService(IVocChatService::class)
class VocChatService : IVocChatService {
    override fun openVocChat() {
        val context = ComposeBaseApplication.instance!!
        context.startActivity(Intent(context, AiChatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
