/*
 * Holds one composable that picks the pull-to-refresh header each time it is invoked. It reads the
 * ComposeBaseApplication flag at that moment and passes the SwipeRefreshState through unchanged.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

/**
 * Because this object is internal, only this module can reach it.
 * NewsPaperBroadcastComposableSingletons re-exposes the lambda publicly.
 */
internal object NewsPaperBroadcastComposableLambda {

    /**
     * Pull-to-refresh header: the Lottie header when the application flag is set,
     * the classic header otherwise.
     */
    val refreshHeader: @Composable (SwipeRefreshState) -> Unit = {
        if (ComposeBaseApplication.isChannelNine) {
            // Only the Lottie header also receives AppConfigInstance.statusState.
            XhnLottieRefreshHeader(it, statusState = AppConfigInstance.statusState)
        } else {
            ClassicRefreshHeader(it)
        }
    }
}
