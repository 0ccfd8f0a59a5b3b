/*
 * Draws a dot-style page indicator for a pager. A Row lays out one unfocused image dot per page,
 * and a single focused dot is stacked over that row in the same Box. The focused dot is moved with
 * a lambda offset that reads the pager's current page and swipe fraction. As a result, the dot
 * slides smoothly between the static dots while the user drags.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.modifierext.hexColor
import com.evnedor.wxhn.newslist.R

/**
 * 轮播指示器
 */
@ExperimentalFoundationApi
@Composable
fun BannerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    dotWidth: Dp = 8.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = dotWidth,
    useGradient: Boolean = false
) {
    val density = LocalDensity.current
    // Sizes are rounded to whole pixels once, so each offset step is the dot width plus the
    // spacing, matching the Row's spacedBy gap.
    val dotWidthPx = with(density) { dotWidth.roundToPx() }
    val spacingPx = with(density) { spacing.roundToPx() }

    // CenterStart puts the focused dot on the first static dot when the offset is zero.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 底部静态点
            repeat(pageCount) {
                Image(
                    painter = painterResource(R.mipmap.icon_banner_unfocus),
                    contentDescription = null,
                    modifier = Modifier.size(dotWidth, dotHeight)
                )
            }
        }

        // 顶部动态位移
        val indicatorOffset = remember<Density.() -> IntOffset>(pagerState, pageCount, spacingPx, dotWidthPx) {
            {
                // This block runs during placement, so swiping moves the dot without recomposing
                // the indicator. The modulo folds larger page indices onto the dots; with
                // pageCount 3, page 7 becomes 1.
                val realPage = pagerState.currentPage % pageCount
                val offsetFraction = pagerState.currentPageOffsetFraction
                // The clamp keeps the dot on the row: page 2 with fraction 0.4 gives 2.4, clamped
                // to 2, and page 0 with fraction -0.3 clamps to 0.
                val scrollPosition = (realPage + offsetFraction)
                    .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                // With 8dp dots and 8dp spacing at density 2, one step is 32px, so position 1.5
                // gives x = 48.
                IntOffset(((spacingPx + dotWidthPx) * scrollPosition).toInt(), 0)
            }
        }

        // The flag picks between a pill-clipped box filled with a horizontal gradient and the
        // focused image.
        if (useGradient) {
            // 渐变背景指示点
            val colors = listOf(
                hexColor("#FF583A"),
                hexColor("#FF583A"),
                hexColor("#FF583A")
            )

            Box(
                modifier = Modifier
                    .offset(indicatorOffset)
                    .size(dotWidth, dotHeight)
                    .clip(RoundedCornerShape(50))
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = colors
                        )
                    )
            )
        } else {
            // 图片背景指示点
            Image(
                painter = painterResource(R.mipmap.icon_banner_focus),
                contentDescription = null,
                modifier = Modifier
                    .offset(indicatorOffset)
                    .size(dotWidth, dotHeight)
            )
        }
    }
}
