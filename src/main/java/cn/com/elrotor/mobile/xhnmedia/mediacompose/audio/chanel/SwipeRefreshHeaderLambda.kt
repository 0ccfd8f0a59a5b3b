/*
 * A header lambda for the swipe-refresh layout that draws a header from the refresh state. It uses
 * XhnLottieRefreshHeader, fed with the application's status state, when
 * ComposeBaseApplication.isChannelNine is true. Otherwise it uses ClassicRefreshHeader. Each
 * branch sits in a replaceable group with its own key, so switching branches replaces the subtree
 * and does not reuse it.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

internal object SwipeRefreshHeaderLambda : Function3<SwipeRefreshState, Composer, Int, Unit> {

    @Composable
    fun swipeRefreshHeader(it: SwipeRefreshState, composer: Composer, changed: Int) {
        var changed = changed
        // When the state's bits are unset, the composer fills them in: 4 if the state changed, 2
        // if not. For example, changed 0 with an unchanged state becomes 2.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(it)) 4 else 2
        }
        // Skipping needs the flags masked with 0x5b to equal 18, that is 0x10 plus the
        // unchanged-state bit 0x02, and the composer to be skipping. A value of 2 alone does not
        // skip.
        if (changed and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1688225607, changed, -1, "cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.ComposableSingletons\$AudioChannelActivityKt.lambda-1.<anonymous> (AudioChannelActivity.kt:166)")
            }
            if (ComposeBaseApplication.isChannelNine) {
                composer.startReplaceableGroup(-1070707158)
                // The application instance must be non-null here, because the !! throws otherwise.
                XhnLottieRefreshHeader(
                    it,
                    ComposeBaseApplication.instance!!.statusState,
                    composer,
                    changed and 0x0e,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1070706938)
                // Only the state bits (0x0e) are passed on as the child header's change flags.
                ClassicRefreshHeader(it, composer, changed and 0x0e)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: SwipeRefreshState, p2: Composer, p3: Int) {
        swipeRefreshHeader(p1, p2, p3)
    }
}
