/*
 * Uses each message's id as its lazy list key, so Compose keeps item state tied to that message.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel

/**
 * 以消息 id 作为列表条目的 key。
 */
internal object AiChatListComposableAiChatListComposableClosure1x1x4 : (AiChatMessageViewModel) -> Any {
    override fun invoke(p1: AiChatMessageViewModel): Any = p1.id
}
