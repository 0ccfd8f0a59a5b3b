/*
 * Holds a composable lambda that renders no content: when the changed flags mark nothing relevant
 * as changed and the composer is skipping, it skips to the group end; otherwise it only opens and
 * closes a trace section while tracing is active.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

val composableLambda = composableLambdaInstance(2082128206, false) { composer: Composer, changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(
                2082128206,
                changed,
                -1,
                "cn.com.elrotor.mobile.xhnmedia.videoplay.ComposableSingletons\$VideoPlayerHomeComposableV1Kt.lambda-1.<anonymous> (VideoPlayerHomeComposableV1.kt:182)")
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
