/*
 * Returns null for every position after reading the item there, so an out-of-range position
 * throws.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

class ItemZhuantiCardComposableItemZhuantiCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1x2(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(param: Int): Any? {
        val item = items[param]
        return null
    }
}
