/*
 * Sizes in dp for the bar's rectangle and the circle that bulges above it.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.ui.unit.Dp

data class CombinedShapeParams(
    val rectangleHeight: Dp,      // 底部矩形的高度
    val circleDiameter: Dp,       // 突出圆形的直径
    val protrusionHeight: Dp      // 圆形从矩形顶部突出的高度
)
