/*
 * Compose item content for a lazy list that ignores the item scope it gets and draws the
 * activity's reporter-selection entry.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ReporterQuestionSubmitActivitySelectReporterComposableClosure1x2(private val activity: ReporterQuestionSubmitActivity) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        activity.SelectReporterItemComposable()
    }
}
