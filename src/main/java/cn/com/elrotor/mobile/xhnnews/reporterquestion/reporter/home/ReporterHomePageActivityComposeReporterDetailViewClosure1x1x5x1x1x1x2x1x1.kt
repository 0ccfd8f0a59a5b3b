/*
 * A tab click handler that launches a coroutine in the given scope to animate the pager to its
 * fixed page.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2x1x1(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage is a suspend function and invoke is not, so a coroutine must be
        // launched for it.
        scope.launch {
            state.animateScrollToPage(page)
        }
    }

}
