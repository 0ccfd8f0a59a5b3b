/*
 * Turns a per-item content-type function into a lookup by index; the value returned may be null,
 * as contentType allows.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsDefaultClosure2x1x1x2x2(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
