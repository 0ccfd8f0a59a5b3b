package cn.com.elrotor.composebase.swiperefreshlayout.header.classic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

/**
 * 经典刷新头：箭头 + “下拉刷新 / 释放立即刷新 / 正在刷新...”
 */
@Composable
fun ClassicRefreshHeader(state: SwipeRefreshState, color: Color = Color(0xFF666666)) {
    val arrow = remember { ArrowDrawable() }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.isRefreshing) {
            CircularProgressIndicator(Modifier.size(16.dp), color = color, strokeWidth = 2.dp)
        } else {
            Canvas(Modifier.size(16.dp).rotate(if (state.progress >= 1f) 180f else 0f)) {
                arrow.setColor(color.toArgb())
                arrow.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawIntoCanvas { arrow.draw(it.nativeCanvas) }
            }
        }
        VocText(
            text = when {
                state.isRefreshing -> "正在刷新..."
                state.progress >= 1f -> "释放立即刷新"
                else -> "下拉刷新"
            },
            color = color,
            fontSize = 14.sp
        )
    }
}
