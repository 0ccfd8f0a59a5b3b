/*
 * Handles a load-message-list event by closing the drawer; only the event's type is checked, and
 * the close runs in a new coroutine.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import androidx.compose.material3.DrawerState

import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatLoadMessageListEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AiChatHistoryComposableAiChatHistoryComposableInvokeInlinedOnClosure4x3(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : (Any) -> Unit {

    fun onLoadMessageListEvent(event: Any) {
        // The cast checks the event type even though its fields are not read
        event as AiChatLoadMessageListEvent

        // close() suspends, so it runs in a coroutine launched in scope and the handler returns at
        // once.
        scope.launch {
            drawerState.close()
        }
    }

    override fun invoke(event: Any) {
        onLoadMessageListEvent(event)
    }
}
