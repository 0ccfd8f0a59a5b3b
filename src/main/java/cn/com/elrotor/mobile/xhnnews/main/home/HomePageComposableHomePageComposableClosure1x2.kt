/*
 * Keeps the pager in step with the view model: each index emitted by tabFlow jumps the pager
 * straight to that page, without animation.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 标签栏滚动效果
 */
internal class HomePageComposableHomePageComposableClosure1x2(
    private val model: HomePageViewModel,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished scroll when a newer index arrives, so the pager ends
        // on the latest tab.
        model.tabFlow.collectLatest { pageIndex ->
            pagerState.scrollToPage(pageIndex)
        }
    }
}
