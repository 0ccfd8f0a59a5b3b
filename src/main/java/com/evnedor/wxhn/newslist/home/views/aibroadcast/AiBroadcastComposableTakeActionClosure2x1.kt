@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the page selected by id when it is not already shown.
internal class AiBroadcastComposableTakeActionClosure2x1(
    private val id: MutableState<Int>, private val state: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the animation when the page is already current, which avoids restarting a scroll
        // that would change nothing.
        if (id.value != state.currentPage) {
            state.animateScrollToPage(id.value)
        }
    }
}
