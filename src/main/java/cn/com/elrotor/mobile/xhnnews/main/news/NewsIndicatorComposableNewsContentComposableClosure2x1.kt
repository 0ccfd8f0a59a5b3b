@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.mobile.common.x5webview.lastSwipeTime
import cn.com.elrotor.mobile.common.x5webview.rightSwipeCounter
import kotlinx.coroutines.CoroutineScope

/**
 * 滚动至上一个栏目
 */
internal class NewsIndicatorComposableNewsContentComposableClosure2x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All three tests must pass. For example, on page 0 canScrollBackward is false, so
        // currentPage - 1 never becomes -1; a swipe 500 ms or more old is also ignored.
        if (rightSwipeCounter.value > 0
            && pagerState.canScrollBackward
            && System.currentTimeMillis() - lastSwipeTime < 500L
        ) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}
