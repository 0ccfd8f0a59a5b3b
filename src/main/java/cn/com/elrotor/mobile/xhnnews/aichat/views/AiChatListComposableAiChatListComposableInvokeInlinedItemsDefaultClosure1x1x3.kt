/*
 * Maps a list index to the content type of the item there, and that type may be null.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

class AiChatListComposableAiChatListComposableInvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
