/*
 * Maps an index to selector(items[index]), and the index must lie in 0 until items.size.
 */
package cn.com.elrotor.speech.audiodetail

class AudioDetailActivityAudioListDialogComposableInvokeInlinedItemsDefaultClosure1x1x2(
    private val selector: (item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    private fun getItem(index: Int) = selector(items[index])
    override fun invoke(p1: Int) = getItem(p1)
}
