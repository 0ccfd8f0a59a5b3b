package cn.com.elrotor.speech.audiodetail

// Content type for the item at the index; always null.
class AudioDetailActivityAudioTimerDialogComposableInvokeInlinedItemsIndexedDefaultClosure1x1x2<T>(
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(input: Int): Any? {
        // The result is unused, but an out-of-range index still throws here.
        items[input]
        return null
    }
}
