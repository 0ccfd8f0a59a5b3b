/*
 * Turns a span function that takes a list item into one that takes an index by looking up
 * list[index]. An index outside the list throws.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class XinHuNanHaoFocusListActivityFocusListInvokeInlinedItemsDefaultClosure4x2x2x3(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val list: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, list[index])
    }
}
