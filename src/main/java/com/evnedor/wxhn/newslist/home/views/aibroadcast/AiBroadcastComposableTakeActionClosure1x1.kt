package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the item selected by id, wrapping over three items.
internal class AiBroadcastComposableTakeActionClosure1x1(
    private val id: MutableState<Int>, private val state: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /**
     * A negative id means nothing is selected, so no scroll happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (id.value >= 0) {
            // Wraps the index into 0..2, so id 7 scrolls to item 1; the list is expected to hold
            // at least three items.
            state.scrollToItem(id.value % 3)
        }
    }
}
