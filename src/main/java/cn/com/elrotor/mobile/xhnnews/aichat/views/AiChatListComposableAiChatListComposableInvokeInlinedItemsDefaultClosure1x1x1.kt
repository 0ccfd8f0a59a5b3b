/*
 * Default content-type lookup that gives null for every item.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

object AiChatListComposableAiChatListComposableInvokeInlinedItemsDefaultClosure1x1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
