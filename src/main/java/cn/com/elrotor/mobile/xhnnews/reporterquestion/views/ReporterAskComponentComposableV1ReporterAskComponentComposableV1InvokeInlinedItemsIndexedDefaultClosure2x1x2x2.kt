/*
 * Gives null as the content type for every index, after reading items at that index, which still
 * throws when the index is out of range.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsIndexedDefaultClosure2x1x2x2(
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // 所有条目使用同一内容类型
        items.get(index)
        return null
    }
}
