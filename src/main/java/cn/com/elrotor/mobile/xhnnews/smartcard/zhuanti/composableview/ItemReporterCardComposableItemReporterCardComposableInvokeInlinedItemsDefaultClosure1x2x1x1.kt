/*
 * A function object that ignores its argument and always returns null.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

object ItemReporterCardComposableItemReporterCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
