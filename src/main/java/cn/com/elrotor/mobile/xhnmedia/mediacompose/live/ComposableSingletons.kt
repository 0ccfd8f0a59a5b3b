/*
 * Holds three composable lambdas as fixed values on one object, so every use shares the same
 * instances. One draws a pull-to-refresh header picked by a flag on ComposeBaseApplication. The
 * other two are lazy-grid item bodies: a section title and a centered loading message, sized
 * through scaledDp and scaledSp.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.composebase.dimen.scaledSp
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

object ComposableSingletons {
    // Refresh header: the Xhn Lottie style when enabled, otherwise the classic one
    val lambda_1: @Composable (SwipeRefreshState) -> Unit = {
        if (ComposeBaseApplication.isChannelNine) {
            // The !! throws if ComposeBaseApplication.instance is null, so it must be set before
            // this branch composes; the classic branch never reads it.
            XhnLottieRefreshHeader(it, statusState = ComposeBaseApplication.instance!!.statusState)
        } else {
            ClassicRefreshHeader(it)
        }
    }
    /**
     * Section title "直播回顾" (live replay) with 9 scaled dp of vertical padding; as a
     * LazyGridItemScope extension it runs only inside a grid item.
     */
    val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        MediaLiveTitleComposable(modifier = Modifier.padding(vertical = 9.scaledDp()), title = "直播回顾")
    }
    // Loading placeholder shown while the list is empty
    val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // White 14 scaled sp text with 13 scaled dp padding on every side, centered
            // horizontally by the full-width Box.
            VocText("加载中，请稍候...", Modifier.padding(13.scaledDp()), Color.White, 14.scaledSp())
        }
    }
}
