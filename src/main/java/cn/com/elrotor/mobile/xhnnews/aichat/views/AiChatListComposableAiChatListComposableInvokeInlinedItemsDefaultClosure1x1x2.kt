/*
 * Maps a list index to the key of the item there; an index outside the list throws.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

class AiChatListComposableAiChatListComposableInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
