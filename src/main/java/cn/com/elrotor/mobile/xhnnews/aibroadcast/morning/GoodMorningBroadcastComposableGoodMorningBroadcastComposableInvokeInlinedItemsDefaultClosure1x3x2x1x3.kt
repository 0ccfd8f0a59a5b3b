package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

// Resolves the span of the item at the given index through the per-item span function.
class GoodMorningBroadcastComposableGoodMorningBroadcastComposableInvokeInlinedItemsDefaultClosure1x3x2x1x3(
    private val spanOf: (LazyGridItemSpanScope, BaseComposableModel) -> GridItemSpan,
    private val items: List<BaseComposableModel>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The index must fall inside items, or the list lookup throws; the span rule sees the item
     * itself, not its position.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanOf(scope, items[index])
}
