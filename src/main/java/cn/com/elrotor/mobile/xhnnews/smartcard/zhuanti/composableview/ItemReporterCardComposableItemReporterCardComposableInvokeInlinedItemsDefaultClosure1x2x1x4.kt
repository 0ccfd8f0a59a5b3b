/*
 * Maps an index to block's result for the list element at that index; both elements and results
 * may be null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

class ItemReporterCardComposableItemReporterCardComposableInvokeInlinedItemsDefaultClosure1x2x1x4(val block: (Any?) -> Any?, val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return block.invoke(list[index])
    }
}
