/*
 * Suspending lambda that closes the given drawer and waits until the close has finished; the
 * CoroutineScope argument is never used.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

internal class AiChatHistoryComposableAiChatHistoryComposableClosure1x1(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
