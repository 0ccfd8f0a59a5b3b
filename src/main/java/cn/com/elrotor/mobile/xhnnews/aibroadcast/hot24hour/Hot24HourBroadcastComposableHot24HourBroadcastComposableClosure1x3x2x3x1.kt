package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** While the model refreshes, the 24-hour list goes back to its first row. */
internal class Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x3x1(
    private val model: Hot24HourBroadcastComposableModel,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.isRefreshing()) {
            listState.scrollToItem(0)
        }
    }
}
