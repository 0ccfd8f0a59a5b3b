/*
 * Holds the composable content for the audio list's pull-to-refresh header and loading row as
 * top-level values, so callers pass the same lambda instance on every recomposition. The header
 * lambda reads the channel flag each time it runs and delegates to a header composable, handing it
 * the SwipeRefreshState it was given.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

// Refresh header: Lottie header for the Xhn channel, classic header otherwise
val refreshHeaderLambda: @Composable (SwipeRefreshState) -> Unit = { it ->
    if (ComposeBaseApplication.isChannelNine) {
        // instance!! throws if the application instance has not been set while this channel is
        // active.
        XhnLottieRefreshHeader(
            it,
            statusState = ComposeBaseApplication.instance!!.statusState
        )
    } else {
        // Unlike the Lottie header, this one receives only the refresh state and no status state.
        ClassicRefreshHeader(it)
    }
}

// Loading tip shown as a list item
val loadingItemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The padding of 13.x applies to all four sides of the white 14.sp text, and the Box
        // centers it across the full row width.
        VocText(
            "加载中，请稍候...",
            Modifier.padding(13.x),
            Color.White,
            14.sp
        )
    }
}
