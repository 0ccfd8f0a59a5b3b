/*
 * Lays out the news list body: it picks a two-column grid or a single column from the current
 * models, shares the active scroll state with the view model, forwards visibility changes as
 * resume and pause calls, and wraps everything in pull-to-refresh. Item content comes from helper
 * functions that each return a scope lambda, which is invoked with the lazy layout's scope.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.newslist.basenewslist.composables.ScrollListenerHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout

/**
 * 列表主体：下拉刷新 + 列表（含一行两个的卡片时用两列网格，含吸顶项时用带吸顶的列表），
 * 滚到底部加载下一页，滚动与可见状态交给 viewModel
 */
@Composable
internal fun NewsListComposableNewsListComposableClosure2x3(
    viewModel: BaseNewsListViewModel,
    topPadding: Dp,
    isVisible: State<ComposableStatus?>,
    params: NewsListParams?,
    models: SnapshotStateList<BaseComposableModel>,
    content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit
) {
    // Recomputed on every recomposition, so a single item flagged as two-per-row turns the whole
    // list into a grid.
    val isGrid = models.any { it.isTwoComposableInOneColumn }
    val listState = rememberLazyListState()
    // Both states are remembered even when unused, so switching between grid and list keeps each
    // one's scroll position.
    val gridState = rememberLazyGridState()
    val state = if (isGrid) gridState else listState
    // Assigned on each recomposition, so the view model holds the state of the layout now shown.
    viewModel.scrollState = state

    // Restarts whenever the visibility value changes; null and ON_CREATE do nothing.
    LaunchedEffect(isVisible.value) {
        when (isVisible.value) {
            ComposableStatus.ON_RESUMED -> viewModel.onListResumed()
            ComposableStatus.ON_PAUSED -> viewModel.onPause()
            else -> {}
        }
    }

    SwipeRefreshLayout(
        isRefreshing = viewModel.isRefreshing(),
        onRefresh = NewsListComposableNewsListComposableClosure2x3x1(viewModel),
        refreshHeader = ComposableSingletons.refreshHeader,
        modifier = Modifier.fillMaxSize()
    ) {
        if (isGrid) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                contentPadding = PaddingValues(top = topPadding),
                modifier = Modifier.fillMaxSize()
            ) {
                NewsListComposableNewsListComposableClosure2x3x3x1(models, content, viewModel)(this)
            }
        } else {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(top = topPadding),
                modifier = Modifier.fillMaxSize()
            ) {
                // Any sticky-header item switches the column to the variant that also receives the
                // models.
                if (models.any { it.isStickyHeader }) {
                    NewsListComposableNewsListComposableClosure2x3x3x2(models, viewModel, content)(this)
                } else {
                    NewsListComposableNewsListComposableClosure2x3x3x3(viewModel, content)(this)
                }
            }
        }
    }

    // Both handlers receive whichever state is active, so paging and scroll reporting follow the
    // grid or the list.
    LoadMoreListHandler(state) {
        viewModel.loadNextPage()
    }
    ScrollListenerHandler(state) { index, offset ->
        viewModel.onScrolled(index, offset)
    }
}
