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

import kotlin.jvm.internal.Lambda

/**
 * Shared stateless composable with no captured values, kept as one object and reused on every
 * composition.
 */
internal object ComposableSingletonsLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when nothing changed and skipping is allowed, since its output never depends on
        // input.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(185620309, changed, -1,
                    "cn.com.elrotor.mobile.xhnnews.aibroadcast.ComposableSingletons\$AiBroadcastActivityKt.lambda-2.<anonymous> (AiBroadcastActivity.kt:102)")
            }
            // Draws an empty box whose modifier is built from a zero dimension.
            Box(
                Modifier.i(dimenDp(0, composer, 6)),
                composer,
            0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
