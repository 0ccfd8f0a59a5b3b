/*
 * Supplies one shared composable that draws a pull-to-refresh header for a SwipeRefreshState,
 * checking the flag anew each time it runs.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

/**
 * Because these are objects, headerLambda is built once and every reader gets the same instance.
 */
object ComposableSingletons {
    object GoodMorningBroadcastComposableKt {
        // Pull-to-refresh header: the Lottie header when the flag is set, the classic one otherwise
        val headerLambda: @Composable (SwipeRefreshState) -> Unit = { header ->
            if (ComposeBaseApplication.isChannelNine) {
                // Only this branch also reads AppConfigInstance.statusState.
                XhnLottieRefreshHeader(
                    header,
                    statusState = AppConfigInstance.statusState
                )
            } else {
                // Takes the refresh state alone.
                ClassicRefreshHeader(
                    header
                )
            }
        }
    }
}
