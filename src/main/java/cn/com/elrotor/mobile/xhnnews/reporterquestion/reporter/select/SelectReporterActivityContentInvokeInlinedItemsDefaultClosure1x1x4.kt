/*
 * Draws one row of the area list: the lazy list passes an index, and the matching area from the
 * captured items goes to the activity's ReporterAreaItemComposable.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

class SelectReporterActivityContentInvokeInlinedItemsDefaultClosure1x1x4(
    private val items: List<ReporterAreaItemViewModel>,
    private val activity: SelectReporterActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within items, or indexing throws.
        val item = items[index]
        activity.ReporterAreaItemComposable(data = item)
    }
}
