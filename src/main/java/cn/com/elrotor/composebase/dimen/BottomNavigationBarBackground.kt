/*
 * Draws a bottom bar background: a filled rectangle along the bottom edge joined with a centred
 * circle that bulges above it, plus a blurred shadow stroke along the top outline only. Sizes come
 * from CombinedShapeParams in dp and are turned into pixels with the draw density. Both paths and
 * the paint are built once in the cache block and reused on each draw.
 */
package cn.com.elrotor.composebase.dimen

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 顶部阴影，底部背景，带一个半圆形的图形
 */
fun Modifier.backgroundWithTopShadow(
    blurRadius: Float,
    shapeParams: CombinedShapeParams,
    backgroundColor: Color,
    shadowColor: Color = Color.Black
): Modifier {
    return this.then(
        Modifier.drawWithCache {

            // 创建阴影画笔
            val shadowPaint = Paint().apply {
                isDither = true
                style = Paint.Style.STROKE
                strokeWidth = 1.5f  // 调整阴影宽度
                // The shadow colour is drawn at 40% alpha. The blur widens the thin stroke, and
                // its radius is given in dp and converted to pixels.
                color = shadowColor.copy(alpha = 0.4f).toArgb()
                // The blur is only set from API 28. The shadow draw below has the same guard, so
                // older devices draw no shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    maskFilter = BlurMaskFilter(
                        blurRadius * this@drawWithCache.density,
                        BlurMaskFilter.Blur.NORMAL
                    )
                }
            }

            // 创建主形状路径
            val path = Path().apply {
                val rectangleHeight = shapeParams.rectangleHeight.value
                val circleDiameter = shapeParams.circleDiameter.value
                val protrusionHeight = shapeParams.protrusionHeight.value

                // Example at density 2 with height 200 px, a 56 dp rectangle, a 64 dp circle and a
                // 20 dp protrusion: rectTop = 200 - 112 = 88, radius = 64, centre y = 88 + 64 - 40
                // = 112, so the circle's top sits at 48, which is 40 px above the rectangle.
                val rectTop = size.height - (rectangleHeight * this@drawWithCache.density)
                val circleRadius = (circleDiameter * this@drawWithCache.density) / 2f
                val circleCenterY = rectTop + circleRadius - (protrusionHeight * this@drawWithCache.density)

                // 创建底部矩形
                val rectPath = Path().apply {
                    addRect(
                        Rect(
                            left = 0f,
                            top = rectTop,
                            right = size.width,
                            bottom = size.height
                        )
                    )
                }

                // 创建突出的圆形
                val circlePath = Path().apply {
                    addOval(
                        Rect(
                            left = size.width / 2 - circleRadius,
                            top = circleCenterY - circleRadius,
                            right = size.width / 2 + circleRadius,
                            bottom = circleCenterY + circleRadius
                        )
                    )
                }

                // 合并两个形状
                op(rectPath, circlePath, PathOperation.Union)
            }

            // 创建仅用于阴影的路径
            val shadowLinePath = Path().apply {
                // Repeats the fill geometry so that the stroke follows exactly the top edge of the
                // filled shape and leaves the sides and bottom unshadowed.
                val rectangleHeight = shapeParams.rectangleHeight.value
                val circleDiameter = shapeParams.circleDiameter.value
                val protrusionHeight = shapeParams.protrusionHeight.value

                val rectTop = size.height - (rectangleHeight * this@drawWithCache.density)
                val circleRadius = (circleDiameter * this@drawWithCache.density) / 2f
                val circleCenterY = rectTop + circleRadius - (protrusionHeight * this@drawWithCache.density)
                val circleCenterX = size.width / 2f

                moveTo(0f, rectTop)
                
                // 计算矩形顶部与弧线的交点
                // 计算y轴偏差
                val dy = rectTop - circleCenterY
                // With the example numbers, dy = 88 - 112 = -24, so |dy| = 24 < 64 and the top
                // edge cuts the circle. A protrusion of zero, or one reaching the full diameter,
                // gives |dy| = radius, so there is no crossing and the line stays straight.
                val absDy = kotlin.math.abs(dy)
                
                // 检查矩形是否与圆相交
                if (absDy < circleRadius && protrusionHeight > 0) {
                    // 计算交点的x坐标
                    val dx = sqrt(circleRadius.pow(2) - absDy.pow(2))
                    // The half chord comes from Pythagoras: sqrt(64² - 24²) ≈ 59.3, so the arc
                    // meets the top edge about 59 px either side of the centre.
                    val leftX = circleCenterX - dx
                    val rightX = circleCenterX + dx

                    // 绘制到弧线左端点
                    lineTo(leftX, rectTop)

                    // 添加圆弧
                    val startAngle = atan2(dy, leftX - circleCenterX)
                    // Screen y grows downward, so both angles are negative: about -158° at the
                    // left crossing and -22° at the right.
                    val endAngle = atan2(dy, rightX - circleCenterX)

                    // 将弧度转换为角度
                    val startAngleDegrees = startAngle * (180f / PI.toFloat())
                    // The sweep is -22 - (-158) ≈ 136°, running clockwise over the top of the
                    // circle. A non-positive difference is raised by 360° so the sweep is always
                    // positive.
                    val sweepAngleDegrees = ((endAngle - startAngle) * (180f / PI.toFloat())).let {
                        if (it <= 0f) it + 360f else it
                    }

                    // 添加弧线
                    arcTo(
                        rect = Rect(
                            left = circleCenterX - circleRadius,
                            top = circleCenterY - circleRadius,
                            right = circleCenterX + circleRadius,
                            bottom = circleCenterY + circleRadius
                        ),
                        startAngleDegrees = startAngleDegrees,
                        sweepAngleDegrees = sweepAngleDegrees,
                        forceMoveTo = false
                    )

                    // 完成阴影线路径
                    lineTo(size.width, rectTop)
                } else {
                    // 如果没有交点，直接绘制一条线
                    lineTo(size.width, rectTop)
                }
            }

            // 创建带有阴影和背景的内容
            onDrawWithContent {
                // 绘制阴影 - 仅绘制需要阴影的线条
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // This goes through the native canvas because the blur is set on an
                    // android.graphics.Paint. It is drawn before the fill, so the fill covers the
                    // inner half of the stroke and the shadow shows only above the outline.
                    drawContext.canvas.nativeCanvas.drawPath(
                        shadowLinePath.asAndroidPath(),  // 使用仅包含阴影线的路径
                        shadowPaint
                    )
                }

                // 绘制背景路径
                drawPath(path = path, color = backgroundColor)

                // Children are drawn last, on top of the shadow and the background.
                drawContent()
            }
        }
    )
}
