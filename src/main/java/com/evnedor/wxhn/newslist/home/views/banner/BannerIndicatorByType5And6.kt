/*
 * Draws a row of bar indicators for a banner pager. Each item stacks a dim base bar, a bright bar
 * that grows from the left while its page is current, and a solid bar for earlier pages. Page
 * indices wrap modulo count.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.modifierext.parseColor
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

/**
 * itemHeight and spacing default to itemWidth, so with no arguments each bar is an 8 by 8 dp
 * square with 8 dp gaps.
 */
@ExperimentalFoundationApi
@Composable
fun BannerIndicatorByType5And6(
    pagerState: PagerState,
    count: Int,
    modifier: Modifier = Modifier,
    itemWidth: Dp = 8.dp,
    itemHeight: Dp = itemWidth,
    spacing: Dp = itemWidth,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a count of zero no items are drawn, so the modulus in each item is never taken
            // with zero.
            repeat(count) {
                IndicatorItemComposable(
                    index = it,
                    pagerState = pagerState,
                    count = count,
                    width = itemWidth,
                    height = itemHeight,
                )
            }
        }
    }
}

@Composable
fun IndicatorItemComposable(
    index: Int,
    pagerState: PagerState,
    count: Int,
    width: Dp,
    height: Dp,
) {
    // Fill duration in milliseconds is lbo_time times 1000 plus 500, with lbo_time defaulting to
    // 4; for example, 4 gives 4500 ms.
    val lboTime = (AppConfigInstance.appConfigData?.lbo_time ?: 4) * 1000 + 500
    val showBright = remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        // 站位
        Box(
            Modifier
                .width(width)
                .height(height)
                .alpha(0.37f)
                .background(parseColor("#ffffff"))
        )
        AnimatedVisibility(
            visible = showBright.value,
            enter = expandHorizontally(
                tween(durationMillis = lboTime)
            ),
            exit = fadeOut(snap())
        ) {
            Box(
                Modifier
                    .width(width)
                    .height(height)
                    .background(parseColor("#ffffff"))
            )
        }
        // Pages before the current one show a full bar; for example, count 3 and currentPage 4
        // give 4 % 3 = 1, so only index 0 is filled and index 1 animates.
        if (index < (pagerState.currentPage % count)) {
            Box(
                Modifier
                    .width(width)
                    .height(height)
                    .background(parseColor("#ffffff"))
            )
        }
    }
    // Runs again on each page change: the item matching the page turns bright and starts growing,
    // while every other item hides its bright bar at once through the snap fade-out.
    LaunchedEffect(pagerState.currentPage) {
        showBright.value = index == pagerState.currentPage % count
    }
}
