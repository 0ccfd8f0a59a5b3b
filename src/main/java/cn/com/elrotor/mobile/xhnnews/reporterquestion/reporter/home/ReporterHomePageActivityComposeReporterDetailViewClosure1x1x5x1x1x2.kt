/*
 * Composes one pager page by matching the tab title at that index. "作品集" shows the portfolio list,
 * "TA的问答" shows the question list, and any other title shows nothing. View models come from a
 * ViewModelProvider scoped to the activity, so a recomposed or revisited page reuses the same
 * model instance. Each page's LazyListState is stored in the shared lazyStates map, keyed by page
 * index.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterHomeQuestionListViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterPortfolioViewModel

/** 按 tab 标题切换作品集 / 问答列表页面，并记录每页的列表状态。 */
@OptIn(ExperimentalFoundationApi::class)
internal class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x2(val lazyStates: HashMap<Int, LazyListState>, val tabs: List<String>, val compose: ReporterHomePageActivityCompose) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    fun renderPage(pagerScope: PagerScope, page: Int) {
        // The remembered state is written into the map on every composition, so the map entry for
        // this page is the instance handed to the list below.
        lazyStates[page] = rememberLazyListState()
        // page indexes tabs directly, so the pager's page count must not exceed tabs.size, or this
        // lookup throws.
        val tab = tabs[page]
        when (tab) {
            "作品集" -> {
                val viewModel = ViewModelProvider(compose, PortfolioViewModelFactory(compose)).get(ReporterPortfolioViewModel::class.java) as MvvmBaseComposableModel<BaseComposableModel>
                CommonListComposable(
                    viewModel,
                    lazyStates[page]!!,
                    false,
                )
            }
            "TA的问答" -> {
                val viewModel = ViewModelProvider(compose, QuestionListViewModelFactory(compose)).get(ReporterHomeQuestionListViewModel::class.java) as MvvmBaseComposableModel<BaseComposableModel>
                ReporterHomeQuestionListComposable(
                    viewModel,
                    lazyStates[page]!!,
                    false,
                )
            }
            else -> {
            }
        }
    }

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) = renderPage(pagerScope, page)
}
