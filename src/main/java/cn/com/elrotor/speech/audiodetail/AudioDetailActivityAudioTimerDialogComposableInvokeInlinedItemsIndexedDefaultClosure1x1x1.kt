package cn.com.elrotor.speech.audiodetail

// Builds the item key from the index and the item at that index.
class AudioDetailActivityAudioTimerDialogComposableInvokeInlinedItemsIndexedDefaultClosure1x1x1<T>(
    private val content: (Int, T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    /**
     * The index must be within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(input: Int): Any = content.invoke(input, items[input])
}
