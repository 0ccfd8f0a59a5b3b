package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAllAskEvent

class AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x2(
    private val viewModel: AiChatHistoryPageViewModel
) : (Any) -> Unit {

    /**
     * Any event other than AiChatRemoveAllAskEvent throws here, so asks is cleared only for that
     * type.
     */
    fun onRemoveAllAskEvent(event: Any) {
        // The cast checks the event type even though its fields are not read
        event as AiChatRemoveAllAskEvent

        viewModel.dataList.clear()
    }

    override fun invoke(event: Any) {
        onRemoveAllAskEvent(event)
    }
}
