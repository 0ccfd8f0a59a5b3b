/*
 * Starts a new ask: closes the drawer in a coroutine and posts an AiChatNewAskEvent to the RxBus
 * instance.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import androidx.compose.material3.DrawerState

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatNewAskEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AiChatHistoryComposableAiChatHistoryModalNavigationDrawerClosure1x2(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {

    fun startNewAsk() {
        scope.launch {
            drawerState.close()
        }
        // This runs as soon as launch returns, so the event is posted before the drawer has
        // finished closing.
        RxBus.getInstance().post(AiChatNewAskEvent())
    }

    override fun invoke() {
        startNewAsk()
    }
}
