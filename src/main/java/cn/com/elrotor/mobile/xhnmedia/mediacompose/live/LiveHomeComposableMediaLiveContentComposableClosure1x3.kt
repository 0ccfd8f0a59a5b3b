/*
 * Span callback for a lazy grid item; it reads nothing but the scope it is given.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole grid row.
internal object LiveHomeComposableMediaLiveContentComposableClosure1x3 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // With a 3-column grid, maxLineSpan is 3, so this item fills all three columns.
        return GridItemSpan(scope.maxLineSpan)
    }
}
