/*
 * Supplies the pull-to-refresh header for the X5 web view: XhnLottieRefreshHeader bound to the
 * application's statusState when ComposeBaseApplication.isChannelNine is true, otherwise
 * ClassicRefreshHeader.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * 下拉刷新头：按应用类型选择 Lottie 刷新头或经典刷新头
 */
internal val x5WebViewRefreshHeader: @Composable (SwipeRefreshState) -> Unit = { swipeRefreshState ->
    if (ComposeBaseApplication.isChannelNine) {
        // Requires ComposeBaseApplication.instance to be set, since the !! throws otherwise.
        XhnLottieRefreshHeader(
            swipeRefreshState,
            statusState = ComposeBaseApplication.instance!!.statusState
        )
    } else {
        ClassicRefreshHeader(swipeRefreshState)
    }
}
