/*
 * Maps any item, including null, to null and keeps no state.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

object AiBroadcastComposableV1AiBroadcastComposableV1InvokeInlinedItemsDefaultClosure1x1x1x1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
