/*
 * Supplies a per-item function that returns null for every item, whatever its argument.
 */
package cn.com.elrotor.speech.audiodetail

object AudioDetailActivityAudioSpeedDialogComposableInvokeInlinedItemsDefaultClosure1x1x1 : Function1<Any?, Any?> {
    fun keyOf(item: Any?): Nothing? = null

    override fun invoke(p1: Any?) = keyOf(p1)
}
