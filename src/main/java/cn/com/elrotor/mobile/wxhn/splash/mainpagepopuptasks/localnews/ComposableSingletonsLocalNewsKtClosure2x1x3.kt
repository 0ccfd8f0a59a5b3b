/*
 * A suspend callback that sleeps five seconds and then starts a scroll of the captured pager one
 * page forward. The scroll is launched in the captured scope, not in the scope passed to invoke.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class ComposableSingletonsLocalNewsKtClosure2x1x3(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    // Waits five seconds, then animates the pager to the next page.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(5000L)
        scope.launch {
            // The target is one past the current page with zero offset, so from page 4 the pager
            // animates to page 5.
            pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
        }
    }
}
