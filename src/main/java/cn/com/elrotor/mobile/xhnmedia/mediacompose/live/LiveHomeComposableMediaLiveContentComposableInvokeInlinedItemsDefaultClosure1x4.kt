/*
 * Turns a grid index into a content type by passing items[index] to contentTypeSelector; the
 * result may be null.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

class LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x4(
    private val contentTypeSelector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentTypeSelector.invoke(items[index])
    }
}
