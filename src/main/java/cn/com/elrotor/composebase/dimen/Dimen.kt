/*
 * Scales sizes from a 320×480 px design to the physical screen. x and y multiply by the width or
 * height scale, truncate to whole pixels, and the Dp variants then divide by density through
 * px2dp. The sp functions scale by the width ratio and turn the resulting dp into sp with
 * LocalDensity. Screen size is read once when these top-level values initialise, falling back to
 * 1080×1872 when no application instance or rect is available. Example: width 1080 gives
 * widthScale 3.375, so xPx(10) is 33.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import kotlin.jvm.JvmField

/**
 * 将320*480设计稿中的尺寸按实际屏幕比例换算
 */
@Composable
fun x(value: Int): Dp {
    return Dp((widthScale * value).toInt().px2dp())
}

@Composable
fun xPx(value: Int): Int {
    return (widthScale * value).toInt()
}

@Composable
fun y(value: Int): Dp {
    return Dp((heightScale * value).toInt().px2dp())
}

@Composable
fun yPx(
    value: Int,
): Int {
    return (heightScale * value).toInt()
}

/**
 * 将320dp宽度下的sp转换成实际宽度下的sp
 */
@Composable
fun sp(size: Int, plusdp: Int): TextUnit =
    with(LocalDensity.current) {
        val sizeDp = (screenWidthPx.toFloat() / screenWidthPxInDesign * size).toInt().px2dp()
        // plusdp goes through px2dp as a pixel count and is added to the scaled size before
        // conversion to sp.
        Dp(plusdp.px2dp() + sizeDp).toSp()
    }

@Composable
fun sp(size: Int): TextUnit {
    return with(LocalDensity.current) {
        Dp((screenWidthPx.toFloat() / screenWidthPxInDesign * size).toInt().px2dp()).toSp()
    }
}

@Composable
fun dpToPx(dp: Dp): Float {
    return LocalDensity.current.run {
        dp.toPx()
    }
}

@Composable
fun pxToDp(px: Int): Float {
    return LocalDensity.current.run {
        px.toDp().value
    }
}

@Composable
fun get1PxDp(): Float {
    // Pixels per dp inverted gives the dp size of one pixel, e.g. density 3 gives about 0.333.
    return 1f / dpToPx(1.dp)
}


val screenWidthPx: Int = ComposeBaseApplication.instance?.physicalScreenRectPx()?.width() ?: 1080
val screenHeightPx: Int = ComposeBaseApplication.instance?.physicalScreenRectPx()?.height() ?: 1872
// 设计稿尺寸：320*480
const val screenWidthPxInDesign = 320
const val screenHeightPxInDesign = 480

/**
 * Declared var, so reassigning it changes every later x and xPx result, while heightScale stays
 * fixed.
 */
var widthScale: Float = screenWidthPx.toFloat() / screenWidthPxInDesign
@JvmField
val heightScale = screenHeightPx.toFloat() / screenHeightPxInDesign
