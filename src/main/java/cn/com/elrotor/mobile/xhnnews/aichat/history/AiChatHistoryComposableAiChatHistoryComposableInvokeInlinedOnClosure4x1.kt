/*
 * Handles a remove-ask event by passing its askId to remove on the view model's dataList.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAskEvent

class AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x1(
    private val viewModel: AiChatHistoryPageViewModel
) : (Any) -> Unit {

    fun onRemoveAskEvent(event: Any) {
        // Any other event type throws ClassCastException here, so dataList is left untouched.
        val removeAskEvent = event as AiChatRemoveAskEvent

        viewModel.dataList.remove(removeAskEvent.askId)
    }

    override fun invoke(event: Any) {
        onRemoveAskEvent(event)
    }
}
