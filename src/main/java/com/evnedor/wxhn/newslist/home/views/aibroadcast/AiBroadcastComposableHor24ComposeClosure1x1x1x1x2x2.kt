/*
 * Draw callback for a 0xFFD2D2D2 line along the top edge, from the left corner across the full
 * width, styled with the path effect the caller supplies.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class AiBroadcastComposableHor24ComposeClosure1x1x1x1x2x2(private val pathEffect: PathEffect) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawLine(
            Color(0xFFD2D2D2),
            Offset.Zero,
            Offset(drawScope.size.width, 0f),
            pathEffect = pathEffect
        )
    }
}
