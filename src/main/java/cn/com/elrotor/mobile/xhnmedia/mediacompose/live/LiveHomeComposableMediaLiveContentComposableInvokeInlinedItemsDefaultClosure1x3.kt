/*
 * Adapts a per-item span selector to the index-based span callback a lazy grid calls. It fetches
 * items[index] and calls the selector with the scope as its receiver, so the selector can read
 * maxLineSpan; an index outside items throws.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x3(
    private val spanSelector: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return spanSelector.invoke(scope, items[index])
    }
}
