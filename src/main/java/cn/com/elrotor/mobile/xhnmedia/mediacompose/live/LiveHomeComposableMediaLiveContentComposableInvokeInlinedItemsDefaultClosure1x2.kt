/*
 * Turns a grid index into a key by passing items[index] to keySelector; an index outside items
 * throws.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

class LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x2(
    private val keySelector: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keySelector.invoke(items[index])
    }
}
