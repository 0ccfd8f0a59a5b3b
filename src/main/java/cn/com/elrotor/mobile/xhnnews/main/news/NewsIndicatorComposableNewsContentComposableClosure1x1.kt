/*
 * Advances the pager by one page, with animation, but only when a left swipe has been counted, a
 * next page exists, and the last swipe happened less than 500 ms ago.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.mobile.common.x5webview.lastSwipeTime
import cn.com.elrotor.mobile.common.x5webview.leftSwipeCounter
import kotlinx.coroutines.CoroutineScope

/**
 * 滚动至下一个栏目
 */
internal class NewsIndicatorComposableNewsContentComposableClosure1x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All three tests must pass. For example, if lastSwipeTime is 600 ms old, nothing happens
        // even when the counter is positive. The canScrollForward check keeps currentPage + 1
        // inside the page range.
        if (leftSwipeCounter.value > 0
            && pagerState.canScrollForward
            && System.currentTimeMillis() - lastSwipeTime < 500L
        ) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
