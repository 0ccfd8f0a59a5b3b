/*
 * Click handler that, when invoked, launches a coroutine in the given scope to animate the pager
 * to this closure's fixed page index.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetang

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class IYuetangShitingFragmentComposeIYuetangShitingFragmentComposeClosure1x1x2x1x1(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage is a suspending call, so it has to run inside a launched coroutine.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
