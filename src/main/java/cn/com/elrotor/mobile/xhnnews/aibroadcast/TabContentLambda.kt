package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

/**
 * Renders the content of one tab from its title, the shared pager state and the tab's position in
 * the title list.
 */
internal class TabContentLambda(private val activity: AiBroadcastActivity,
                                private val tabTitle: String,
                                private val pagerState: PagerState,
                                private val index: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when no parameter is reported changed and the composer allows skipping;
        // otherwise the tab body is emitted again.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing calls are paired, so start and end run only when a trace is in progress.
            if (isTraceInProgress()) {
                traceEventStart(257652230, changed, -1,
                    "cn.com.elrotor.mobile.xhnnews.aibroadcast.AiBroadcastActivity.AiBroadcastComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBroadcastActivity.kt:107)")
            }
            activity.AiBroadcastTabComposable(tabTitle,
                pagerState,
                index,
                composer,
                (0 shl 6) or 0b1000000000000)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
