/*
 * Holds two composable lambdas as shared instances: one that draws nothing and one that draws a
 * Divider with full-size modifiers and a transparent background.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each lambda is stored in a val, so it is created once and reused instead of being rebuilt on
 * every recomposition.
 */
internal object ComposableSingletonsZhuantiActivityCompsableKt {
    // Renders nothing.
    val lambda1: @Composable () -> Unit = {
    }

    val lambda2: @Composable () -> Unit = {
        Divider(
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Transparent)
        )
    }
}
