/*
 * Wraps a pager scroll as a no-argument callback. Invoking it launches a coroutine in the given
 * scope that jumps the pager straight to the stored page, without animation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XhnServiceHomeComposableServiceTabRowComposableClosure1x2x1x1( private val scope: CoroutineScope,private val pagerState: PagerState,private val page: Int) :Function0<Unit>{
    fun launchScrollToPage(){
        scope.launch {
            // Scroll the pager to this tab's page
            pagerState.scrollToPage(page)
        }
    }

    /**
     * This returns at once, and the scroll runs later on the scope's dispatcher, so callers can't
     * assume the pager has moved when this returns.
     */
    override fun invoke() {
        launchScrollToPage()
    }
}
