/*
 * Maps an index to the transformed list element at that position.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

class AiBroadcastComposableV1AiBroadcastComposableV1InvokeInlinedItemsDefaultClosure1x1x1x1x2<I, O>(
    private val transform: (I) -> O,
    private val list: List<I>
) : (Int) -> O {
    override fun invoke(index: Int): O {
        // An out-of-range index throws from List.get.
        return transform(list.get(index))
    }
}
