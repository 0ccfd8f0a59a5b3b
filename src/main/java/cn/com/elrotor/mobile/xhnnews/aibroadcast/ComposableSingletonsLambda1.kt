package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.utils.tablayout.TabPosition

import kotlin.jvm.internal.Lambda

/**
 * Shared indicator content for the tab row; it ignores the tab positions and draws one empty box.
 */
internal object ComposableSingletonsLambda1 : Lambda<Unit>(3),
    Function3<List<TabPosition>, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // This body has no skip check, so the box is emitted on every call.
        if (isTraceInProgress()) {
            traceEventStart(-15258892, changed, -1,
                "cn.com.elrotor.mobile.xhnnews.aibroadcast.ComposableSingletons\$AiBroadcastActivityKt.lambda-1.<anonymous> (AiBroadcastActivity.kt:99)")
        }
        // The box's only content is its modifier, built from a zero dimension.
        Box(
            Modifier.i(dimenDp(0, composer, 6)),
            composer,
        0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
