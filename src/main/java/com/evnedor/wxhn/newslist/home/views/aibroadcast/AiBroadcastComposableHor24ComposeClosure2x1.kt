/*
 * Suspend action that animates the pager one page forward from the page that is current when it
 * runs. It suspends until the animation finishes, so it must be launched from a coroutine.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * 翻到下一页
 */
@OptIn(ExperimentalFoundationApi::class)
internal class AiBroadcastComposableHor24ComposeClosure2x1(
    private val state: PagerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(
            state.currentPage + 1,
        )
    }
}
