package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * 按设计稿宽度缩放的尺寸，同 Int.x（scaledDp(13) == 13.x）
 */
@Composable
fun scaledDp(value: Int): Dp = x(value)
