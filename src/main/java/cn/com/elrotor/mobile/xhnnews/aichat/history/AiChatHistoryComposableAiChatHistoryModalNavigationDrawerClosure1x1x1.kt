/*
 * Callback that launches a coroutine in scope to close the drawer, returning before the close has
 * finished. Repeated calls each launch their own close.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AiChatHistoryComposableAiChatHistoryModalNavigationDrawerClosure1x1x1(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {

    fun launchDrawerAction() {
        scope.launch {
            drawerState.close()
        }
    }

    override fun invoke() {
        launchDrawerAction()
    }
}
