/*
 * Content-type selector that returns null for any item, the default content type for lazy grid
 * items.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

// Default content type: none.
object LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
