/*
 * Fills a lazy list from the model's mixed rows, drawing each row by its runtime type, while every
 * broadcast row gets the same playlist.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel

/** The 24-hour list's rows: a date row where the day changes, then the day's broadcasts. */
internal class Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2x1x1(
    private val model: Hot24HourBroadcastComposableModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Built once per call before any row, so all broadcast rows share one playlist; rows of
        // other types draw nothing.
        val playList = filterAiBroadcasts(model.dataList)
        scope.items(model.dataList) { item ->
            when (item) {
                is Hot24HourBroadcastDateViewModel -> Hot24BroadcastDateItemComposable(item)
                is AiBroadcastViewModel -> Hot24BroadcastItemComposable(item, playList)
            }
        }
    }
}
