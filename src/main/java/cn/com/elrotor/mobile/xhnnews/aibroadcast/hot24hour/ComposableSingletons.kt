package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object `ComposableSingletons$Hot24HourBroadcastComposableKt` {
    @Suppress("UNCHECKED_CAST")
    val refreshHeaderContent: Function3<SwipeRefreshState, Composer, Int, Unit> = composableLambdaInstance(
        -2099415077,
        false,
        object : Function3<SwipeRefreshState, Composer, Int, Unit> {
            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            fun renderRefreshHeader(state: SwipeRefreshState, composer: Composer, changedFlags: Int) {
                var changed = changedFlags
                if ((changedFlags and 0x000E) == 0) {
                    // Bits 0x0E hold the state's change info; when the caller passed none (0),
                    // compare the state against the stored slot and record 0x4 (changed) or 0x2
                    // (same).
                    changed = changed or if (composer.changed(state)) 0x4 else 0x2
                }
                // Skip the body when the state is unchanged and the composer allows skipping
                if (changed and 0x5B != 0x12 || !composer.skipping) {
                    // Trace start and end are guarded by the same check so that every start has a
                    // matching end.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2099415077,
                            changed,
                            -1,
                            "cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.ComposableSingletons\$Hot24HourBroadcastComposableKt.lambda-1.<anonymous> (Hot24HourBroadcastComposable.kt:83)"
                        )
                    }
                    if (ComposeBaseApplication.isChannelNine) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // switching the channel flag replaces the header's slots rather than
                        // reusing them for the other header.
                        composer.startReplaceableGroup(-1569538089)
                        XhnLottieRefreshHeader(
                            state,
                            AppConfigInstance.refreshHeaderLottie, composer, changed and 0x0E
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1569537874)
                        ClassicRefreshHeader(state, composer, changed and 0x0E)
                        composer.endReplaceableGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the header's previous output; the slot table is advanced to
                    // the group end so later siblings stay aligned.
                    composer.skipToGroupEnd()
                }
            }

            override operator fun invoke(state: SwipeRefreshState, composer: Composer, changed: Int) {
                renderRefreshHeader(state, composer, changed)
            }
        }
    ) as Function3<SwipeRefreshState, Composer, Int, Unit>
}
