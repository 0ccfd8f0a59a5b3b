/*
 * Applies selector to items[index], and here the selector's result may be null.
 */
package cn.com.elrotor.speech.audiodetail

class AudioDetailActivityAudioListDialogComposableInvokeInlinedItemsDefaultClosure1x1x3(
    private val selector: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    private fun getItem(index: Int) = selector(items[index])
    override fun invoke(p1: Int) = getItem(p1)
}
