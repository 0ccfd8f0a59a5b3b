/*
 * Handles a load-message-list event by replacing the view model's messages and session id, then
 * incrementing refreshCounter.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatLoadMessageListEvent

class AiChatActivityComposableContentInvokeInlinedOnClosure3x1(
    private val activity: AiChatActivity
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // Any other event type makes this cast throw ClassCastException.
        val typedEvent: AiChatLoadMessageListEvent = event as AiChatLoadMessageListEvent
        // Clearing before addAll replaces the list instead of appending to it. refreshCounter
        // rises by one per event, even when the messages are the same.
        activity.viewModel.messages.clear()
        activity.viewModel.messages.addAll(typedEvent.messages)
        activity.viewModel.sessionId = typedEvent.sessionId
        val model = activity.viewModel
        model.refreshCounter = model.refreshCounter + 1
    }
}
