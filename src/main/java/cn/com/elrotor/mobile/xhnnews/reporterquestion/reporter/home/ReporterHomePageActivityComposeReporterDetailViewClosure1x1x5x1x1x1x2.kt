/*
 * Renders one tab per entry in tabs and marks a tab as selected when its index equals the pager's
 * current page. Each tab gets a click handler built from the coroutine scope, pager state and its
 * index. It also gets a content closure that draws that index's title. Reading currentPage here
 * ties selection to pager scrolls.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import kotlinx.coroutines.CoroutineScope

/** 记者主页 Tab 条：为每个标题生成一个 Tab，选中态跟随 [PagerState.currentPage]。 */
@OptIn(ExperimentalFoundationApi::class)
internal class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2(val tabs: List<String>, val pagerState: PagerState, val scope: CoroutineScope) : @Composable () -> Unit {
    @Composable
    fun renderTabs() {
        // Only the index is used here; the title is looked up inside the content closure.
        tabs.forEachIndexed { index, _ ->
            XhnTab(
                isSelected = pagerState.currentPage == index,
                onClick = ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2x1x1(scope, pagerState, index),
                content = { ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2x1x2(tabs, index, pagerState)() },
            )
        }
    }

    @Composable
    override fun invoke() = renderTabs()
}
