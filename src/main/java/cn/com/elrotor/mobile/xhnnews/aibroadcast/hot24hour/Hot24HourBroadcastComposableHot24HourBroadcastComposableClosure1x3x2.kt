/*
 * Shows the 24-hour hot broadcast list and wires it to the model that owns its data. On every
 * composition it creates or restores a LazyListState and stores it on the model as scrollState.
 * When the model has data, the list content, the next-page loader and the refresh action are each
 * wrapped in a closure object over the model. The list and the load-more handler share the same
 * list state, so paging and refresh act on the visible list.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 24小时热点播报 列表
 **/
internal class Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2(private val model: Hot24HourBroadcastComposableModel) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        val listState = rememberLazyListState()
        // This runs on every recomposition, so the model always holds the state that is currently
        // live.
        model.scrollState = listState
        if (model.dataList.isNotEmpty()) {

            // The same value is used for all four sides of the content padding.
            val verticalDp = 9.x
            val padding =
                PaddingValues(
                    start = verticalDp,
                    top = verticalDp,
                    end = verticalDp,
                    bottom = verticalDp
                )
            // Remembering keyed on model keeps one content instance across recompositions; it is
            // rebuilt only when the model object changes.
            val listContent: LazyListScope.() -> Unit = remember(model) {
                Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x1x1(model)
            }
            LazyColumn(
                state = listState,
                contentPadding = padding,
                content = listContent
            )
            val listLoadNextPage: () -> Unit = remember(model) {
                Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x2x1(model)
            }
            LoadMoreListHandler(listState, listLoadNextPage)
            // Keying on both model and listState means a new list state yields a new refresh
            // action, which also restarts the effect below.
            val onRefresh: suspend CoroutineScope.() -> Unit = remember(model, listState) {
                Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x3x1(model, listState)
            }
            // The effect restarts whenever isRefreshing() changes value or a new onRefresh
            // instance is supplied.
            LaunchedEffect(model.isRefreshing(), onRefresh)
        }
    }
}
