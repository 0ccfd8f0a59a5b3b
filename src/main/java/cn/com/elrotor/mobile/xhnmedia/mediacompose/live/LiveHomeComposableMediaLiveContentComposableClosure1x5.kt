/*
 * Span callback for a lazy grid item; the result comes only from the scope.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole grid row.
internal object LiveHomeComposableMediaLiveContentComposableClosure1x5 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // maxLineSpan changes with the column count, so the item still fills the row when the
        // column count changes.
        return GridItemSpan(scope.maxLineSpan)
    }
}
