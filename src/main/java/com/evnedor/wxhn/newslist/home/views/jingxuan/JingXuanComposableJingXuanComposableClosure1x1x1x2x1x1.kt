/*
 * Used as a graphicsLayer block, it reads PagerState on every invocation, so the page's vertical
 * scale follows the swipe continuously rather than only when the page changes.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.jingxuan

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

/**
 * Scales a pager page between 0.9 and 1 depending on its distance from the current page.
 */
internal class JingXuanComposableJingXuanComposableClosure1x1x1x2x1x1(
    private val pagerState: PagerState,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        val difference = (pagerState.currentPage - page).toFloat()
        // Adding the swipe offset fraction gives the live distance from the settled position, and
        // clamping caps it at 1, so pages two or more away stay at 0.9.
        val passedRange =
            (pagerState.currentPageOffsetFraction + difference).absoluteValue.coerceIn(0.0f, 1f)
        // Example: current page 3, offset 0.25, this page 3 gives distance 0.25 and scaleY 0.975.
        graphicsLayerScope.scaleY = lerp(0.9f, 1f, 1f - passedRange)
    }
}
