/*
 * Invoking this callback launches a coroutine in the held scope that jumps the pager straight to
 * the stored page, with no scroll animation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 首页顶部分栏滚动到对应分页
 */
internal class HomePageTabRowComposableHomePageTabRowClosure2x1x1(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        scrollToPage()
    }

    internal fun scrollToPage() {
        // PagerState.scrollToPage suspends, hence the launch.
        scope.launch {
            state.scrollToPage(page)
        }
    }
}
