/*
 * Applies the stored function to the list item at a position, allowing a null result, and an
 * out-of-range position throws.
 */
package cn.com.elrotor.speech.audiodetail

class AudioDetailActivityAudioSpeedDialogComposableInvokeInlinedItemsDefaultClosure1x1x3(
    private val function: (Any?) -> Any?,
    private val list: List<*>
) : Function1<Int, Any?> {
    fun itemAtOrNull(index: Int) = function.invoke(list[index])

    override fun invoke(p1: Int) = itemAtOrNull(p1)
}
