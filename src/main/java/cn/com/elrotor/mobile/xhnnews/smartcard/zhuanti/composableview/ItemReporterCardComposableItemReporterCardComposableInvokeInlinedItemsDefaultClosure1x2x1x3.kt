/*
 * Turns a per-element grid span function into a per-index one. Given a span scope and an index, it
 * fetches that list element, which may be null, and lets block choose its GridItemSpan.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemReporterCardComposableItemReporterCardComposableInvokeInlinedItemsDefaultClosure1x2x1x3(val block: (LazyGridItemSpanScope, Any?) -> GridItemSpan, val list: List<Any?>) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return block.invoke(scope, list[index])
    }
}
