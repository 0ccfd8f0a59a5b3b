/*
 * Registers grid content when invoked with a LazyGridScope: one item per entry of the model's data
 * list, then a footer spanning every column. Each entry is drawn by GoodMorningListItemComposable
 * with the entry, filterAiBroadcasts applied to the same list, and the captured item style.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.filterAiBroadcasts

internal class GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2x1(
    private val model: GoodMorningBroadcastComposableModel,
    private val itemStyle: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = model.dataList
        // Appending the index keeps keys unique even when two entries share a model key, e.g. key
        // a at positions 0 and 2 gives a::0 and a::2; every entry must be an AiBroadcastViewModel
        // or the cast throws.
        scope.itemsIndexed(
            items,
            // Item keys combine the model's own key with its position in the list
            key = { index, item -> item.lazyColumnItemsKey + "::" + index }
        ) { _, item ->
            GoodMorningListItemComposable(
                item as AiBroadcastViewModel,
                filterAiBroadcasts(model.dataList),
                itemStyle
            )
        }
        // Footer item spanning the whole row
        scope.item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            // The footer slot is always added, but its centered gray text is composed only while
            // isModelEnded() returns true; otherwise the slot stays empty.
            if (model.isModelEnded()) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    VocText(
                        text = "加载中，请稍候...",
                        color = Color.Gray,
                        modifier = Modifier.padding(13.x),
                        fontSize = 14.xSp
                    )
                }
            }
        }
    }
}
