/*
 * Computes a horizontal scale for one banner page from the pager's scroll position, applied inside
 * a graphics layer block.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

// Scales a banner page down as it moves away from the current page.
@OptIn(ExperimentalFoundationApi::class)
internal class XiangYingComposableXiangYingBannerComposableClosure1x1x1x1(
    private val pagerState: PagerState,
    private val pageIndex: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            // This is the distance in pages from the shown page, counting the partial swipe. For
            // example, currentPage 3, pageIndex 2 and fraction 0.25 give 1.25.
            val pageOffset = (
                    (pagerState.currentPage - pageIndex) + pagerState
                        .currentPageOffsetFraction
                    ).absoluteValue

            // Any offset of 1 or more clamps to 0.8, and an offset of 0.5 gives 0.9. Only scaleX
            // changes, so height stays the same.
            lerp(
                start = 0.8f,
                stop = 1f, fraction = 1f - pageOffset.coerceIn(0f, 1f)
            ).also { scale ->
                scaleX = scale
            }
        }
    }
}
