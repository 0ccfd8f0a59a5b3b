package cn.com.elrotor.composebase.swiperefreshlayout.header.xhn

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

/**
 * 客户端品牌刷新头：下拉时圆环随拉出比例画满，刷新时转动
 * （原为 Lottie 动画，动画文件不在工程中，这里画圆环）
 */
@Composable
fun XhnLottieRefreshHeader(state: SwipeRefreshState, color: Color = Color(0xFFD81E06), statusState: MutableState<String>? = null) {
    // 应用配置下发的刷新动画（Lottie 地址）：下拉时随进度播放，刷新时循环
    val url = statusState?.value
    if (!url.isNullOrEmpty()) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
        if (state.isRefreshing) {
            LottieAnimation(composition, Modifier.size(24.dp), iterations = LottieConstants.IterateForever)
        } else {
            LottieAnimation(composition, { state.progress.coerceIn(0f, 1f) }, Modifier.size(24.dp))
        }
    } else if (state.isRefreshing) {
        CircularProgressIndicator(Modifier.size(24.dp), color = color, strokeWidth = 2.dp)
    } else {
        CircularProgressIndicator(
            progress = { state.progress.coerceIn(0f, 1f) },
            modifier = Modifier.size(24.dp),
            color = color,
            strokeWidth = 2.dp
        )
    }
}
