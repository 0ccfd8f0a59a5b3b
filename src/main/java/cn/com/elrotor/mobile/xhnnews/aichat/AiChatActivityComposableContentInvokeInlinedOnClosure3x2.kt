/*
 * Takes an event that must be an AiChatNewAskEvent, failing with ClassCastException otherwise, and
 * starts a new chat on the activity's view model.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatNewAskEvent

class AiChatActivityComposableContentInvokeInlinedOnClosure3x2(
    private val activity: AiChatActivity
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        val typedEvent: AiChatNewAskEvent = event as AiChatNewAskEvent
        activity.viewModel.startNewChat()
    }
}
