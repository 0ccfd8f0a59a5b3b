/*
 * Gives a pager's target page a plain no-argument callback. Invoking it launches a coroutine in
 * the given scope that jumps to the page without animation. The call returns at once.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class WitnessHomeComposableWitnessHomeComposableClosure1x1x3x1x1x1x1(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
): () -> Unit{
    override operator fun invoke() {
        scrollToPage()
    }

    private fun scrollToPage() {
        // scrollToPage suspends, so it must run inside a coroutine rather than directly in the
        // callback.
        scope.launch {
            pagerState.scrollToPage(page)
        }
    }
}
