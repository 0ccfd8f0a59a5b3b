/*
 * Holds fixed composable lambdas for the witness screens as fields of nested objects, so each
 * lambda is created once and then reused. The list object supplies a pull-to-refresh header and a
 * full-width loading row for a lazy grid. The home object's two lambdas draw nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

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
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.composebase.utils.tablayout.TabPosition

internal object ComposableSingletons {
    object WitnessListComposableKt {
        /**
         * Chooses the header on each call. When ComposeBaseApplication.isChannelNine is true, it
         * draws the Lottie header, which needs instance to be non-null or the !! throws. Otherwise
         * it draws the classic header.
         */
        val refreshHeaderLambda: @Composable (SwipeRefreshState) -> Unit =
            { state: SwipeRefreshState ->
                if (ComposeBaseApplication.isChannelNine) {
                    XhnLottieRefreshHeader(
                        state,
                        statusState = ComposeBaseApplication.instance!!.statusState
                    )
                } else {
                    ClassicRefreshHeader(state)
                }
            }
        val loadingItemLambda: @Composable LazyGridItemScope.() -> Unit =
            {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    VocText(
                        modifier = Modifier.padding(13.x),
                        text = "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...",
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
    }

    object WitnessHomeComposableKt {
        val witnessHomeLambda: @Composable () -> Unit = {}
        /**
         * The tab positions are accepted but ignored.
         */
        val witnessTabsLambda: @Composable (List<TabPosition>) -> Unit =
            { _: List<TabPosition> -> }
    }
}
