/*
 * Adapts an element-based function to an index-based one by passing list[index] to block; an index
 * outside the list throws.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

class ItemReporterCardComposableItemReporterCardComposableInvokeInlinedItemsDefaultClosure1x2x1x2(val block: (Any) -> Any, val list: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return block.invoke(list[index])
    }
}
