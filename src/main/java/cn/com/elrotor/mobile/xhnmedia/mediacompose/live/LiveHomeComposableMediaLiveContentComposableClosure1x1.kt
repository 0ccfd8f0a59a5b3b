/*
 * Span callback for one lazy grid item; the result depends only on the scope passed in.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole grid row.
internal object LiveHomeComposableMediaLiveContentComposableClosure1x1 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // maxLineSpan is the column count of the current line, so a 2-column grid gets span 2
        // here.
        return GridItemSpan(scope.maxLineSpan)
    }
}
