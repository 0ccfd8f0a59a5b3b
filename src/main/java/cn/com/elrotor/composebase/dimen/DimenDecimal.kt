/*
 * Scales fractional design sizes through x(100), so 11.5 gives x(100) × 0.115; Double.x calls the
 * same function.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 设计稿尺寸带小数时（6.5.x、x(11.5)）：按屏宽换算，同 x(Int)
 */
@Composable
fun x(value: Double): Dp = (x(100).value * value / 100).dp

val Double.x: Dp
    @Composable get() = x(this)
