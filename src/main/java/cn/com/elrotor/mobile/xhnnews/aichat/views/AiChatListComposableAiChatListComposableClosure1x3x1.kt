/*
 * Scrolls the chat list to its end whenever it is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 滚动到列表底部。
 */
internal class AiChatListComposableAiChatListComposableClosure1x3x1(
    private val scope: CoroutineScope,
    private val state: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // scrollBy is a suspend call, so it runs in a launched coroutine, and the list consumes
        // only as much of the offset as it can.
        scope.launch { state.scrollBy(999999f) }
    }
}
