/*
 * Renders the message at a given list index through MessageComposable. The message's cancel action
 * is wired to stop the model's streaming.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel

/**
 * 按下标渲染单条消息。
 */
class AiChatListComposableAiChatListComposableInvokeInlinedItemsDefaultClosure1x1x4(
    private val messages: List<Any?>,
    private val model: AiChatComposeModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Each item is cast to AiChatMessageViewModel, so an item of any other type throws. Cancelling
     * always calls cancelStreaming with false.
     */
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) = MessageComposable(messages[p2] as AiChatMessageViewModel) { model.cancelStreaming(false) }
}
