/*
 * Looks up the item at an index and returns the selector's non-null result; an index outside the
 * list throws.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

class AiBroadcastComposableAiBroadcastComposableInvokeInlinedItemsDefaultClosure1x4x1x2(
    private val selector: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
