/*
 * Converts pixels to sp numbers by dividing by density times font scale, so 30 px at density 3 and
 * font scale 1 gives 10.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import cn.com.elrotor.composebase.ComposeBaseApplication

/**
 * 设计稿尺寸换算为像素的比例（与 widthScale 相同：每个设计单位的像素数）
 */
val dimenScale: Float
    get() = widthScale

/**
 * 像素值换算为 sp 数值（除以屏幕密度与字体缩放）
 */
fun toSpValue(px: Float): Float {
    // Without an application instance the pixel value is returned unchanged.
    val metrics = ComposeBaseApplication.instance?.resources?.displayMetrics ?: return px
    return px / (metrics.density * (ComposeBaseApplication.instance!!.resources.configuration.fontScale))
}

/**
 * 设计稿字号换算为实际 sp
 */
@Composable
fun getSp(size: Int): TextUnit = sp(size)
