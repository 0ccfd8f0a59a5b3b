/*
 * Maps an index to its list element, run through a transform that takes and returns nullable
 * values.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

class AiBroadcastComposableV1AiBroadcastComposableV1InvokeInlinedItemsDefaultClosure1x1x1x1x3<I, O>(
    private val transform: (I?) -> O?,
    private val list: List<I>
) : (Int) -> O? {
    override fun invoke(index: Int): O? {
        return transform(list.get(index))
    }
}
