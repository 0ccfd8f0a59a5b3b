/*
 * Maps a list position to its key by applying the key function to the item there.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

class ItemZhuantiCardComposableItemZhuantiCardComposableInvokeInlinedItemsDefaultClosure1x2x1x1x1(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(param: Int): Any {
        return key(items[param])
    }
}
