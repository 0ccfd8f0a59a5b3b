package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope

// Moves the grid back to the first item while the model is refreshing.
internal class GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x3(
    private val model: GoodMorningBroadcastComposableModel,
    private val gridState: LazyGridState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in a coroutine and only acts while the model is refreshing; otherwise it leaves the
     * grid as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.isRefreshing()) {
            gridState.scrollToItem(0)
        }
    }
}
