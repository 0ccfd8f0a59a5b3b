package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

/**
 * Top-level content passed in from onCreate; it only forwards to the activity's broadcast
 * composable.
 */
internal class AiBroadcastActivityOnCreateClosure1x1(private val activity: AiBroadcastActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when nothing changed and the composer allows it, so the whole screen is not
        // rebuilt needlessly.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(926038854, changed, -1,
                    "cn.com.elrotor.mobile.xhnnews.aibroadcast.AiBroadcastActivity.onCreate.<anonymous>.<anonymous> (AiBroadcastActivity.kt:55)")
            }
            // The shift applied to zero leaves only the constant flag bits as the changed value.
            activity.AiBroadcastComposable(composer, (0 shr 9 and 0b1110) or 0b1000)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
