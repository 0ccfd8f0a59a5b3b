/*
 * Draws the broadcast list as a lazy column, or nothing while the model's data list is empty. Date
 * entries and broadcast entries each get their own row, and entries of any other type render
 * empty. The list state is shared with the model, and starting a refresh jumps back to the first
 * item.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.dimen.x

internal class NewsPaperBroadcastComposableNewsPaperBroadcastComposableClosure1x3x2(
    private val model: NewsPagerBroadcastComposableModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val listState = rememberLazyListState()
        // This is written on every recomposition, so code holding the model can read or move this
        // list's scroll position.
        model.scrollState = listState
        if (model.dataList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(9.x)
            ) {
                itemsIndexed(
                    model.dataList,
                    // the position keeps repeated items apart
                    key = { index, item ->
                        "${item.lazyColumnItemsKey}::$index"
                    }
                ) { _, item ->
                    when(item) {
                        is NewsPaperDateBroadcastItemViewModel -> {
                            NewsPaperBroadcastDateItemComposable(item)
                        }
                        is NewsPaperBroadcastItemViewModel -> {
                            // Each broadcast row receives a list built by flattenAiBroadcasts from
                            // the whole data list, and it is rebuilt for each row on every
                            // composition.
                            NewsPaperBroadcastItemComposable(
                                item,
                                list = flattenAiBroadcasts(model.dataList))
                        }
                    }
                }
            }
            val isRefreshing = model.isRefreshing()
            // back to the top once a refresh starts
            LaunchedEffect(key1 = isRefreshing) {
                // The effect restarts whenever the flag changes, including when a refresh ends, so
                // only the true case scrolls.
                if (model.isRefreshing()) {
                    listState.scrollToItem(0)
                }
            }
        }
    }
}
