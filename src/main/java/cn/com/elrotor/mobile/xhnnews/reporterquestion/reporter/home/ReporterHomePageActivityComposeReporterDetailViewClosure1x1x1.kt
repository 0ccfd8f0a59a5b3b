/*
 * Supplies the LazyListState for the pager's current page by looking it up in the given map, so a
 * caller always gets the list state of whichever page is showing.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x1(
    private val map: HashMap<Int, LazyListState>,
    private val state: PagerState
) : () -> LazyListState {
    /**
     * The map must hold an entry for every page index, or the !! throws a NullPointerException.
     */
    override fun invoke(): LazyListState = map[state.currentPage]!!
}
