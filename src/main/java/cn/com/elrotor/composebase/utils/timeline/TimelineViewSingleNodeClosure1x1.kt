/*
 * Draws one timeline node into a given DrawScope, choosing from the node type which
 * SingleNodeDrawings pieces to paint, with all settings fixed at construction. nodeSize is taken
 * as the circle's diameter and halved into the radius that the circle and line helpers share.
 */
package cn.com.elrotor.composebase.utils.timeline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TimelineViewSingleNodeClosure1x1(
    private val nodeSize: Float,
    private val nodeType: TimelineView.NodeType,
    private val circleType: TimelineView.CircleType,
    private val color: Color,
    private val isDashed: Boolean,
    private val width: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val circleRadius = nodeSize / 2
        with(SingleNodeDrawings) {
            // FIRST has no line above and LAST has none below; SPACER draws only a full-height
            // line with no circle, and any other type draws nothing.
            when (nodeType) {
                TimelineView.NodeType.FIRST -> {
                    drawScope.apply {
                        // Draw node circle
                        drawNodeCircle(circleType, color, circleRadius)

                        // Draw Lines
                        drawBottomLine(isDashed, color, width, circleRadius)
                    }
                }

                TimelineView.NodeType.MIDDLE -> {
                    // Order matters because later draws paint over earlier ones: the top line goes
                    // under the circle, while the bottom line is painted over the circle's lower 3
                    // pixels.
                    drawScope.apply {
                        // Draw Lines
                        drawTopLine(isDashed, color, width, circleRadius)

                        // Draw node circle
                        drawNodeCircle(circleType, color, circleRadius)

                        // Draw line
                        drawBottomLine(isDashed, color, width, circleRadius)
                    }
                }

                TimelineView.NodeType.LAST -> {
                    drawScope.apply {
                        // Draw Lines
                        drawTopLine(isDashed, color, width, circleRadius)

                        // Draw node circle
                        drawNodeCircle(circleType, color, circleRadius)
                    }

                }

                TimelineView.NodeType.SPACER -> {
                    drawScope.apply {
                        drawSpacerLine(isDashed, color, width)
                    }
                }

                else -> {}
            }
        }

    }
}
