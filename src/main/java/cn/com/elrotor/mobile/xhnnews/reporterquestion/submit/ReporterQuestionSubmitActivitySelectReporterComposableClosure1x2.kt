package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Lazy-list item content with no index, used for a single non-repeated entry.
 */
internal class ReporterQuestionSubmitActivitySelectReporterComposableClosure1x2(private val activity: ReporterQuestionSubmitActivity) : Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // No parameters to compare, so only the "no change" bit and composer.skipping decide
        // whether the body can be skipped.
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                235345658,
                changed,
                -1,
                "cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.ReporterQuestionSubmitActivity.SelectReporterComposable.<anonymous>.<anonymous> (ReporterQuestionSubmitActivity.kt:453)"
            )
        }
        // Draws the single fixed entry that sits alongside the reporter rows rather than one of
        // them.
        activity.selectReporterItemComposable(composer, 0x8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
