package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

/**
 * Key lookup for the area list: maps an item index to the key of that item.
 */
class SelectReporterActivityContentInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (ReporterAreaItemViewModel) -> Any,
    private val items: List<ReporterAreaItemViewModel>
) : (Int) -> Any {

    /**
     * The index must lie within items. The key is read from the item at that position, so each key
     * follows its item when the list order changes.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
