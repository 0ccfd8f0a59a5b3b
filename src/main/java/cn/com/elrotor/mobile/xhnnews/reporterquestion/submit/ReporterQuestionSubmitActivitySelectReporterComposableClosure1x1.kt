package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A row of the asked reporters: the reporter at the index, drawn by the activity.
 */
internal class ReporterQuestionSubmitActivitySelectReporterComposableClosure1x1(private val activity: ReporterQuestionSubmitActivity) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside reporters, so the list count given to the lazy list must
        // match reporters.
        val item = activity.viewModel.reporters[index]
        activity.ReporterItemComposable(item)
    }
}
