/*
 * Turns a grid index into an item key by applying key to items[index].
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

class ReporterQuestionSubmitActivityFileListPreviewComposableInvokeInlinedItemsDefaultClosure1x2<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
