package cn.com.elrotor.composebase.swiperefreshlayout.header.xhn

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

/**
 * 客户端品牌刷新头：下拉时圆环随拉出比例画满，刷新时转动
 * （原为 Lottie 动画，动画文件不在工程中，这里画圆环）
 */
@Composable
fun XhnLottieRefreshHeader(state: SwipeRefreshState, color: Color = Color(0xFFD81E06)) {
    if (state.isRefreshing) {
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
