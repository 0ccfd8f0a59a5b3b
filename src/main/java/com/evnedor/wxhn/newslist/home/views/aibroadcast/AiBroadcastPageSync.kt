/*
 * Scrolls a Compose pager, with animation, to the page index held in an outside mutable state.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

// 同步外部传入的页码进度到 Pager 自身状态上
internal class AiBroadcastPageSync(
    private val selectedPage: MutableState<Int>,
    private val pagerState: PagerState,
) {

    /**
     * Must be called from a coroutine, and it suspends until the animated scroll finishes.
     */
    suspend fun syncPage() {
        if (selectedPage.value != pagerState.currentPage) {
            pagerState.animateScrollToPage(selectedPage.value)
        }
    }
}
