/*
 * Turns an index-aware key function into a lookup by index: key gets both the index and the item
 * stored there.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsIndexedDefaultClosure2x1x2x1(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(index, items.get(index))
    }
}
