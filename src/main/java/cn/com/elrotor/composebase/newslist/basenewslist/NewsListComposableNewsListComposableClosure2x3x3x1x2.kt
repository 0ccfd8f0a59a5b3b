/*
 * Gives an item whatever span is still free on the current line, so it fills out that row.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object NewsListComposableNewsListComposableClosure2x3x3x1x2 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(it: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(it.maxCurrentLineSpan)
}
