/*
 * Maps a list position to the stored function's result for the item there, and a position outside
 * the list throws.
 */
package cn.com.elrotor.speech.audiodetail

class AudioDetailActivityAudioSpeedDialogComposableInvokeInlinedItemsDefaultClosure1x1x2(
    private val function: (Any?) -> Any,
    private val list: List<*>
) : Function1<Int, Any> {
    fun itemAt(index: Int) = function.invoke(list[index])

    override fun invoke(p1: Int) = itemAt(p1)
}
