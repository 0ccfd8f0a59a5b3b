/*
 * Turns a per-item span function into the index-based form a lazy grid asks for. It calls the
 * function on the given span scope with the item at that index, and an index outside items throws.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * 按索引取出列表项并计算其跨度。
 */
class XinHuNanHaoSelectFocusFragmentFocusListInvokeInlinedItemsDefaultClosure1x3(
    private val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return scope.span(items[index])
    }
}
