package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Lets a grid item span the whole line. */
internal object WitnessListComposableWitnessListComposableClosure3x2x1x1 : ((LazyGridItemSpanScope) -> GridItemSpan) {
    /**
     * GridItemSpan takes the span returned by spanScope.maxLineSpan, so this item's width follows that
     * value.
     */
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(spanScope.maxLineSpan)
    }
}
