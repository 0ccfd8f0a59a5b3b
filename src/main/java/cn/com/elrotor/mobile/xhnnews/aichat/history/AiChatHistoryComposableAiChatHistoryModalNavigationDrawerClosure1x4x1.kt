/*
 * Stateless singleton callback; every invocation calls AiChatHistoryManager.removeAllAsk once.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

internal object AiChatHistoryComposableAiChatHistoryModalNavigationDrawerClosure1x4x1 : () -> Unit {

    fun clearHistory() {
        AiChatHistoryManager.removeAllAsk()
    }

    override fun invoke() {
        clearHistory()
    }
}
