/*
 * Key selector that returns null for every item, whatever its value.
 */
package cn.com.elrotor.speech.audiodetail

object AudioDetailActivityAudioListDialogComposableInvokeInlinedItemsDefaultClosure1x1x1 : (Any?) -> Any? {
    private fun itemKey(item: Any?): Nothing? = null
    override fun invoke(p1: Any?) = itemKey(p1)
}
