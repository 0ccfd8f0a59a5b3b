/*
 * Opens the captured drawer from a coroutine in the captured scope, because DrawerState.open
 * suspends while it animates; invoke returns before opening finishes.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AiChatActivityContentClosure1x1x1(
    private val scope: CoroutineScope,
    private val state: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        this.scope.launch {
            state.open()
        }
    }
}
