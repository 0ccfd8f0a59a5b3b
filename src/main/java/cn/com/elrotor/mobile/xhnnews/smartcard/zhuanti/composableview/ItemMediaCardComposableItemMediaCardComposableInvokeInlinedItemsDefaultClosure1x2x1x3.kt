/*
 * Converts an item-based span calculator into the index-based form that a lazy grid span callback
 * takes. The index selects an element of items, and the grid scope goes to transform unchanged.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/** 按索引取出列表项，计算其在网格中所占的跨度。 */
class ItemMediaCardComposableItemMediaCardComposableInvokeInlinedItemsDefaultClosure1x2x1x3(
    private val transform: (LazyGridItemSpanScope, SmartCardMediaData) -> GridItemSpan,
    private val items: kotlin.collections.List<SmartCardMediaData>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * For example, with three items, index 2 passes items[2], and the GridItemSpan comes entirely
     * from transform.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        transform(scope, items[index])
}
