/*
 * Shows the morning broadcast list as a three-column lazy grid, but only while the model holds
 * data. One grid state is created, stored on the model and shared by the grid, the load-more
 * handler and the refresh effect, so all three work on the same scroll position. The handler and
 * effect are built as closure objects that receive the model and that state.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler

class GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2(
    val model: GoodMorningBroadcastComposableModel,
    val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is remembered, so each recomposition stores the same object on the model
        // rather than a fresh one.
        val gridState = rememberLazyGridState()
        model.scrollState = gridState

        // With an empty list nothing is drawn and neither the handler nor the effect starts,
        // though the state is still assigned.
        if (model.dataList.isNotEmpty()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                contentPadding = PaddingValues(horizontal = x(1)),
                content = GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x1(model, index)
            )
            LoadMoreListHandler(
                gridState,
                GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x2(model)
            )

            // Keyed on the refreshing flag alone, the effect cancels and relaunches each time that
            // flag flips, for example true to false.
            LaunchedEffect(
                model.isRefreshing(),
                GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x3(
                    model,
                    gridState
                )
            )
        }
    }
}
