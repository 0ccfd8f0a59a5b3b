package cn.com.elrotor.composebase.utils.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * 时间轴：一格一个节点（圆点 + 上下连线），一列格子连成一条时间轴
 */
object TimelineView {
    enum class NodeType { FIRST, MIDDLE, LAST, SPACER }

    enum class CircleType { SOLID, CENTER_SOLID_BORDER_ALPHA }

    @Composable
    fun SingleNode(
        color: Color,
        nodeType: NodeType,
        nodeSize: Float,
        modifier: Modifier = Modifier,
        circleType: CircleType = CircleType.SOLID,
        isDashed: Boolean = false,
        lineWidth: Float = 2f,
    ) {
        Canvas(modifier = modifier, onDraw = TimelineViewSingleNodeClosure1x1(nodeSize, nodeType, circleType, color, isDashed, lineWidth))
    }
}
