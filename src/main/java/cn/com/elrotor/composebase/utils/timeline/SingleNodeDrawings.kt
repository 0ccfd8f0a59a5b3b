/*
 * Draws the pieces of one timeline node onto a DrawScope: a circle marker and vertical connector
 * lines, all centred horizontally in the drawing area. Callers combine these calls per node. The
 * top and bottom lines reach 3 pixels inside the circle's edge so they meet it without a gap. Each
 * line is either solid at the given width or dashed.
 */
package cn.com.elrotor.composebase.utils.timeline

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

object SingleNodeDrawings {
    fun DrawScope.drawNodeCircle(circleType: TimelineView.CircleType, color: Color, circleRadius: Float) {
        val circleCenter = Offset(size.width / 2, size.height / 2)
        // Only SOLID and CENTER_SOLID_BORDER_ALPHA draw anything; any other circle type leaves the
        // node without a circle.
        when (circleType) {
            // A solid node is drawn 2 pixels larger than the given radius, so radius 6 gives a
            // disc of radius 8.
            TimelineView.CircleType.SOLID ->
                // 绘制实心圆
                drawCircle(
                    color = color,
                    center = circleCenter,
                    radius = circleRadius + 2f
                )
            // The faint halo is drawn first so the opaque inner disc painted after it stays on
            // top; radius 6 gives a halo of radius 11 around a disc of radius 6.
            TimelineView.CircleType.CENTER_SOLID_BORDER_ALPHA -> {
                // 绘制透明圆
                drawCircle(
                    // 透明度
                    color = color.copy(alpha = 0.15f),
                    center = circleCenter,
                    radius = circleRadius + 5f
                )
                // 绘制实心内圆
                drawCircle(
                    color = color,
                    center = circleCenter,
                    radius = circleRadius
                )
            }
            else -> {}
        }
    }

    fun DrawScope.drawTopLine(dashedLine: Boolean, color: Color, width: Float, circleRadius: Float) {
        val topLineStart = Offset(size.width / 2, 0f)
        // The line ends 3 pixels past the circle's top edge, so it overlaps the circle; height 40
        // and radius 6 end it at y = 17.
        val topLineEnd = Offset(size.width / 2, size.height / 2 - circleRadius + 3)
        // Draw top line
        if (dashedLine) {
            // Dashes are 5 on and 5 off with phase 0; this branch passes no strokeWidth, so width
            // is not applied and drawLine's default stroke is used.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
            drawLine(
                color = color,
                start = topLineStart,
                end = topLineEnd,
                pathEffect = pathEffect
            )
        } else {
            drawLine(
                color = color,
                start = topLineStart,
                end = topLineEnd,
                strokeWidth = width
            )
        }
    }

    fun DrawScope.drawBottomLine(dashedLine: Boolean, color: Color, width: Float, circleRadius: Float) {
        // This mirrors the top line: it starts 3 pixels above the circle's bottom edge, so height
        // 40 and radius 6 start it at y = 23.
        val bottomLineStart = Offset(size.width / 2, size.height / 2 + circleRadius - 3)
        val bottomLineEnd = Offset(size.width / 2, size.height)
        // Draw bottom line
        if (dashedLine) {
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
            drawLine(
                color = color,
                start = bottomLineStart,
                end = bottomLineEnd,
                pathEffect = pathEffect
            )
        } else {
            drawLine(
                color = color,
                start = bottomLineStart,
                end = bottomLineEnd,
                strokeWidth = width
            )
        }
    }


    // Spacer 节点：从顶部到底部绘制一条竖线
    fun DrawScope.drawSpacerLine(dashedLine: Boolean, color: Color, width: Float) {
        val lineStart = Offset(size.width / 2, 0f)
        val lineEnd = Offset(size.width / 2, size.height)
        // Draw line
        if (dashedLine) {
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
            drawLine(
                color = color,
                start = lineStart,
                end = lineEnd,
                pathEffect = pathEffect
            )
        } else {
            drawLine(
                color = color,
                start = lineStart,
                end = lineEnd,
                strokeWidth = width
            )
        }
    }
}
