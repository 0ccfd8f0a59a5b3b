@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.composebase.utils.tablayout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

/** 标签在行中的位置（material3 的 TabPosition） */
typealias TabPosition = androidx.compose.material3.TabPosition

/**
 * 可横向滚动的标签行（material3 ScrollableTabRow）。背景色调用方写作 backgroundColor / containerColor / color，
 * 左右留白写作 edgePadding / contentPadding；不给 indicator 时在选中标签下画指示条（selectIndicatorPadding 为其左右缩进）。
 */
@Composable
fun XhnTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    containerColor: Color = backgroundColor,
    color: Color = containerColor,
    edgePadding: Dp = 0.dp,
    contentPadding: Dp = edgePadding,
    selectIndicatorPadding: Dp = 0.dp,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex in tabPositions.indices) {
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]).padding(horizontal = selectIndicatorPadding)
            )
        }
    },
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = color,
        edgePadding = contentPadding,
        indicator = indicator,
        divider = divider,
        tabs = tabs
    )
}

@Composable
fun XhnPagerTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    edgePadding: Dp = 0.dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) = XhnTabRow(
    selectedTabIndex = selectedTabIndex, modifier = modifier, backgroundColor = backgroundColor,
    edgePadding = edgePadding, indicator = indicator, divider = divider, tabs = tabs
)

/** 一个标签（material3 Tab）；选中写作 selected / isSelected，内容写作 text / content */
@Composable
fun XhnTab(
    selected: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = selected,
    text: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Tab(selected = isSelected, onClick = onClick, modifier = modifier) {
        text?.invoke()
        content?.invoke()
    }
}

/**
 * 指示条随翻页滑动：宽度和位置在当前页与相邻页的标签之间按翻页进度插值。
 */
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    layout { measurable, constraints ->
        if (tabPositions.isEmpty()) {
            layout(constraints.maxWidth, 0) {}
        } else {
            val currentPage = minOf(tabPositions.lastIndex, pagerState.currentPage)
            val currentTab = tabPositions[currentPage]
            val fraction = pagerState.currentPageOffsetFraction
            val neighbour = tabPositions.getOrNull(if (fraction > 0) currentPage + 1 else currentPage - 1)
            val progress = if (neighbour == null) 0f else kotlin.math.abs(fraction)
            val target = neighbour ?: currentTab
            val width = lerp(currentTab.width, target.width, progress).roundToPx()
            val left = lerp(currentTab.left, target.left, progress).roundToPx()
            val placeable = measurable.measure(Constraints(minWidth = width, maxWidth = width, minHeight = 0, maxHeight = constraints.maxHeight))
            layout(constraints.maxWidth, maxOf(placeable.height, constraints.minHeight)) {
                placeable.placeRelative(left, maxOf(constraints.minHeight - placeable.height, 0))
            }
        }
    }

fun Modifier.xhnPagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    pagerTabIndicatorOffset(pagerState, tabPositions)

@JvmName("xhnPagerTabIndicatorOffsetOf")
fun xhnPagerTabIndicatorOffset(modifier: Modifier, pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
