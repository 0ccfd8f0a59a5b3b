package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * 设计稿（320*480）尺寸的写法：13.x、15.xSp 等
 */
val Int.x: Dp
    @Composable get() = x(this)

val Int.mdp: Dp
    @Composable get() = x(this)

val Int.sp: TextUnit
    @Composable get() = sp(this)

val Int.xSp: TextUnit
    @Composable get() = sp(this)

/**
 * 1 个尺寸单位（dp）对应的像素数
 */
@Composable
fun get1Px(): Float = LocalDensity.current.density

@Composable
fun getDimen(value: Int): Dp = value.dp
