/*
 * Holds two composable lambdas of the focus list as JVM static fields, so each lambda is created
 * once and reused. One draws the Lottie pull-to-refresh header from a SwipeRefreshState and the
 * app-wide status state. The other is a lazy list item that shows a centered loading message
 * across the full width.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * Composable lambdas of the focus list held as singletons.
 */
object ComposableSingletons {
    object XinHuNanHaoFocusListComposableKt {
        // Pull-to-refresh header
        @JvmField
        val `lambda-1`: @Composable (SwipeRefreshState) -> Unit = { swipeRefreshState: SwipeRefreshState ->
            XhnLottieRefreshHeader(state = swipeRefreshState,
                statusState = AppConfigInstance.statusState)
        }

        // Loading item shown at the end of the list
        @JvmField
        val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Box(Modifier
                .fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The fixed text asks the user to wait while loading. It is drawn in black at 14
                // sp with 13 x of padding, using the composebase dimension extensions.
                VocText(text = "加载中，请稍候...",
                    modifier = Modifier.padding((13).x),
                    color = Color.Black,
                    fontSize = 14.sp)
            }
        }
    }
}
