/*
 * Holds a scope, a pager state and a page, so that calling the object as a function jumps the
 * pager to that page.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 在给定协程作用域中把分页器滚动到指定页
@OptIn(ExperimentalFoundationApi::class)
internal class AiBroadcastActivityAiBroadcastComposableClosure1x2x1x1(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val page: Int
) : () -> Unit {
    override fun invoke() {
        // scrollToPage suspends, so it needs a coroutine; invoke returns at once and the jump has
        // no animation.
        scope.launch {
            pagerState.scrollToPage(page)
        }
    }
}
