/*
 * Maps a list position to its grid span by passing the item there to the span function.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

class ItemZhuantiCardComposableItemZhuantiCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1x3(
    private val span: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, StaggeredGridItemSpan> {
    override fun invoke(param: Int): StaggeredGridItemSpan {
        // The cast throws ClassCastException if the span function returns anything but a
        // StaggeredGridItemSpan.
        return span(items[param]) as StaggeredGridItemSpan
    }
}
