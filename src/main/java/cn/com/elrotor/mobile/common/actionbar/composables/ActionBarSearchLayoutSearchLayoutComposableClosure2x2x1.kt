/*
 * Animates a pager one page forward, wrapping from the last page back to page 0; each instance is
 * a suspend lambda that ignores the coroutine scope it receives.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class ActionBarSearchLayoutSearchLayoutComposableClosure2x2x1(
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 0f offset lands exactly on the start of the target page.
        pagerState.animateScrollToPage(
            // 当前页不是最后页，则下一页是当前页+1
            if (pagerState.canScrollForward) {
                pagerState.currentPage + 1
            } else {
                // 当前页是最后页，则下一页是第一页
                0
            }, 0f
        )
    }
}
