package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ReporterQuestionSubmitActivitySelectReporterComposableClosure1x1(private val activity: ReporterQuestionSubmitActivity) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // Compose passes per-parameter change bits in changed; bits 0x70 describe index, and zero
        // there means "uncertain", so it is checked here.
        var changedFlags = changed
        // Work out whether the index changed when the caller did not say so
        if (changedFlags and 0x70 == 0) {
            changedFlags = changedFlags or if (composer!!.changed(index)) 0x20 else 0x10
        }
        // Skip only when index is known unchanged and the composer allows skipping; otherwise the
        // row must be recomposed.
        if (changedFlags and 0x2d1 == 0x90 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1687346328,
                changedFlags,
                -1,
                "cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.ReporterQuestionSubmitActivity.SelectReporterComposable.<anonymous>.<anonymous> (ReporterQuestionSubmitActivity.kt:448)"
            )
        }
        // Throws if index is outside reporters, so the list count given to the lazy list must
        // match reporters.
        val item = activity.viewModel.reporters[index]
        activity.reporterItemComposable(item, composer, 0x48)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
