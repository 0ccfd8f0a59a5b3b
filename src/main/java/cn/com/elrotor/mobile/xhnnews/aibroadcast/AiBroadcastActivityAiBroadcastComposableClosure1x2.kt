package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cn.com.elrotor.composebase.utils.tablayout.XhnTab

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

/**
 * Builds the tab row: one tab for each title in the list, using the same pager state and coroutine
 * scope as the pager.
 */
internal class AiBroadcastActivityAiBroadcastComposableClosure1x2(
    private val list: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val activity: AiBroadcastActivity,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip condition as in the other composable bodies: nothing reported changed and skipping
        // is allowed.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-241649420, changed, -1, "cn.com.elrotor.mobile.xhnnews.aibroadcast.AiBroadcastActivity.AiBroadcastComposable.<anonymous>.<anonymous> (AiBroadcastActivity.kt:104)")
            }
            // one tab per title, selected when it matches the pager's current page
            list.forEachIndexed { index, tabTitle ->
                XhnTab(
                    pagerState.v() == index,
                    AiBroadcastActivityAiBroadcastComposableClosure1x2x1x1(scope, pagerState, index),
                    null,
                    false,
                    composableLambda(composer, 257652230, true,
                        TabContentLambda(activity, tabTitle, pagerState, index)),
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    24576,
                    492
                )
            }
            // Closes the trace section opened above, under the same trace check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
