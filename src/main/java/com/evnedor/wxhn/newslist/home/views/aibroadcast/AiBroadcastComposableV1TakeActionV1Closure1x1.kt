/*
 * Suspends while it scrolls the list, with no animation, to the item picked by the shared
 * selection.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AiBroadcastComposableV1TakeActionV1Closure1x1(
    private val selectedIndex: MutableState<Int>,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Negative selections are skipped, and the others wrap by 3, so a selection of 4 scrolls
        // to item 1.
        if (selectedIndex.value >= 0) {
            listState.scrollToItem(selectedIndex.value % 3)
        }
    }
}
