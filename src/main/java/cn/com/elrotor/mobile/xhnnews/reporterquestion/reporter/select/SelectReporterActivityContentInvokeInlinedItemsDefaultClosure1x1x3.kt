package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

/**
 * Content type lookup for the area list: maps an item index to the content type of that item.
 */
class SelectReporterActivityContentInvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: (ReporterAreaItemViewModel) -> Any?,
    private val items: List<ReporterAreaItemViewModel>
) : (Int) -> Any? {
    /**
     * The index rule is the same as for the key lookup. A null result means the item declares no
     * content type.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
