/*
 * Defines composable lambdas for the Xiangwen home page as shared values, nested in objects so
 * each lambda is created once and reused. The poster fills the width at a scaled height of 127,
 * and FillBounds stretches the image without keeping its aspect ratio.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.xiangwen.R

object ComposableSingletons {
    object XiangwenHomeComposableKt {
        // Poster image shown at the top of the home page
        val posterImage: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.xiangwen_action_bar),
                contentDescription = "poster",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(127)),
                contentScale = ContentScale.FillBounds
            )
        }

        // Content that draws nothing
        val emptyContent: @Composable () -> Unit = {}
    }
}
