/*
 * Turns a lazy list index into a content type by calling contentTypeOf on the item there; the
 * index must lie within items.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

class XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x3(private val contentTypeOf: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentTypeOf(items[it])
}
