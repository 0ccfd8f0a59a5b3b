/*
 * Same lookup as the non-null variant, but the selector may return null; an index outside the list
 * throws.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

class AiBroadcastComposableAiBroadcastComposableInvokeInlinedItemsDefaultClosure1x4x1x3(
    private val selector: (Any?) -> Any?, private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
