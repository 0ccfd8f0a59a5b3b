package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsXhnServiceHomeComposableKt {
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-204409268, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-204409268, changed, -1, "cn.com.elrotor.mobile.xhnnews.service.ComposableSingletons\$XhnServiceHomeComposableKt.lambda-1.<anonymous> (XhnServiceHomeComposable.kt:214)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still close the group so the slot table stays aligned with the
            // previous composition.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
