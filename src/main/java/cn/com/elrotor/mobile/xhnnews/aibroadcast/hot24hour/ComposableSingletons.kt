/*
 * Holds one shared composable lambda that draws a swipe-to-refresh header from the refresh state,
 * picking the header style by the application's channel flag.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object `ComposableSingletons$Hot24HourBroadcastComposableKt` {
    /**
     * Held as a single value so callers reuse one lambda instance; the channel check runs each
     * time it is invoked, not once at creation.
     */
    val refreshHeaderContent: @Composable (SwipeRefreshState) -> Unit = { state ->
        if (ComposeBaseApplication.isChannelNine) {
            // The Lottie header plays the config's animation (AppConfigInstance.statusState); the
            // other channels show the classic arrow header.
            XhnLottieRefreshHeader(state, statusState = AppConfigInstance.statusState)
        } else {
            ClassicRefreshHeader(state)
        }
    }
}
