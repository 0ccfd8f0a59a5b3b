/*
 * Advances the card pager by one page with animation. currentPage is read when invoke runs, and
 * the offset fraction of 0f lands exactly on the page's start.
 */
package com.evnedor.wxhn.newslist.home.views.listcard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the page after the current one.
@OptIn(ExperimentalFoundationApi::class)
internal class ListCardComposableListCardComposableClosure2x1(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
    }
}
