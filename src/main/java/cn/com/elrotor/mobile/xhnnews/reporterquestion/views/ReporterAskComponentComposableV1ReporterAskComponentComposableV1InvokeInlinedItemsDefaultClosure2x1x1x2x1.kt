/*
 * Turns a per-item key function into a lookup by index: the item at that index is fetched, then
 * given to key.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsDefaultClosure2x1x1x2x1(
    val key: (Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items.get(index))
    }
}
