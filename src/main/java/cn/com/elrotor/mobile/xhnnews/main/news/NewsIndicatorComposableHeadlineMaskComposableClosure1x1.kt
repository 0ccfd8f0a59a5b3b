/*
 * Wraps a pager so that running this suspend block jumps straight to page 0 without animation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class NewsIndicatorComposableHeadlineMaskComposableClosure1x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the pager has been moved to page 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(0) //滚动到头条
    }
}
