/*
 * Maps any item, including null, to null.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

object AiBroadcastComposableAiBroadcastComposableInvokeInlinedItemsDefaultClosure1x4x1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
