/*
 * Turns a lazy list index into a key by calling keyOf on the item there; the index must be within
 * items.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

class XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x2(private val keyOf: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(it: Int): Any = keyOf(items[it])
}
