/*
 * Suspends while it animates the held pager one page forward, and returns once the scroll
 * animation ends.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class AiBroadcastComposableV1Hor24ComposeV1Closure2x1(private val pagerState: PagerState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // From page 4 this animates to page 5.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
