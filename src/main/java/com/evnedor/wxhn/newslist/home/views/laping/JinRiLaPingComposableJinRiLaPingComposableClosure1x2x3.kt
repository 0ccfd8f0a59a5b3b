package com.evnedor.wxhn.newslist.home.views.laping

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits five seconds, then moves the pager on to the next page, wrapping around.
@OptIn(ExperimentalFoundationApi::class)
internal class JinRiLaPingComposableJinRiLaPingComposableClosure1x2x3(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val model: JinRiLaPingComposableModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scroll only starts after this five-second pause, so each page stays on screen at
        // least that long.
        delay(5000)
        scope.launch {
            // Adding one and taking the remainder by the item count wraps the last page back to
            // page 0; with three items, page 2 goes to (2 + 1) % 3 = 0. An empty item list would
            // make this a division by zero.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % model.items.size)
        }
    }
}
