/*
 * Watches a lazy list or grid and calls onLoadMore when its last item becomes visible, and
 * provides a centred loading hint to place at the list end. A derived value is recomputed from
 * layout info, and a coroutine collects its changes so the callback fires only when that value
 * changes to true.
 */
package cn.com.elrotor.composebase.newslist.basenewslist.composables

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * @param state：你正在使用的列表组件的state,没有支持的列表组件type，null也可以正常使用，但是列表onLoadMore失效
 * @param onLoadMore：加载更多回调
 */
@Composable
fun LoadMoreListHandler(
    state: ScrollableState?,
    onLoadMore: () -> Unit,
) {
    val loadMore = remember {
        // Recomputed whenever layoutInfo changes: with 20 items and last visible index 19, 19 ==
        // 20 - 1 gives true. With zero items the fallback index 0 never equals -1. A null or other
        // state yields Unit, hence the == true check below.
        derivedStateOf {
            when (state) {
                is LazyGridState -> {
                    val layoutInfo = state.layoutInfo
                    val totalItemsCount = layoutInfo.totalItemsCount
                    (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) == totalItemsCount - 1
                }

                is LazyListState -> {
                    val layoutInfo = state.layoutInfo
                    val totalItemsCount = layoutInfo.totalItemsCount
                    // 列表项不足10条时不触发加载更多
                    totalItemsCount >= 10 &&
                        (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) == totalItemsCount - 1
                }

                else -> {}
            }
        }
    }

    LaunchedEffect(key1 = loadMore) {
        // distinctUntilChanged makes onLoadMore fire once per false-to-true change; once new items
        // arrive the value drops to false until the end is reached again.
        snapshotFlow { loadMore.value }
            .distinctUntilChanged()
            .collect {
                if (it == true) onLoadMore()
            }
    }
}

@Composable
fun loadMoreComposable() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        VocText(
            "加载中，请稍候...",
            Modifier.padding(13.x),
            Color.Gray,
            14.sp
        )
    }
}
