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
            // The pager is a long virtual pager whose pages repeat the items, so moving to the
            // next page index shows the next item and wraps from the last item back to the first.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
