@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.com.elrotor.composebase.utils.tablayout

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlinx.coroutines.launch

/** 标签在行中的位置（material3 的 TabPosition） */
typealias TabPosition = androidx.compose.material3.TabPosition

/**
 * 可横向滚动的标签行（同 material3 ScrollableTabRow，但每个标签与其内容一样宽：ScrollableTabRow 把标签撑到至少 90dp，
 * 窄行里后面的标签落在行外）。背景色调用方写作 backgroundColor / containerColor / color，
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
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val scrolledTo = remember { intArrayOf(-1) }
    Surface(modifier = modifier, color = color, contentColor = TabRowDefaults.primaryContentColor) {
        SubcomposeLayout(
            Modifier.fillMaxWidth().wrapContentSize(Alignment.CenterStart).horizontalScroll(scrollState).selectableGroup().clipToBounds()
        ) { constraints ->
            val padding = contentPadding.roundToPx()
            val tabMeasurables = subcompose("tabs", tabs)
            val height = tabMeasurables.maxOfOrNull { it.maxIntrinsicHeight(Constraints.Infinity) } ?: 0
            val placeables = tabMeasurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = height, maxHeight = height)) }
            val width = placeables.sumOf { it.width } + padding * 2
            layout(width, height) {
                var left = padding
                val positions = placeables.map {
                    it.placeRelative(left, 0)
                    TabPosition(left.toDp(), it.width.toDp(), it.width.toDp()).also { _ -> left += it.width }
                }
                subcompose("divider", divider).forEach {
                    val placeable = it.measure(constraints.copy(minHeight = 0, minWidth = width, maxWidth = width))
                    placeable.placeRelative(0, height - placeable.height)
                }
                subcompose("indicator") { indicator(positions) }.forEach { it.measure(Constraints.fixed(width, height)).placeRelative(0, 0) }
                // 选中的标签换了就把它滚到行中间（同 ScrollableTabRow）
                val tab = positions.getOrNull(selectedTabIndex)
                if (tab != null && scrolledTo[0] != selectedTabIndex) {
                    scrolledTo[0] = selectedTabIndex
                    val offset = (tab.left.roundToPx() - (width - scrollState.maxValue - tab.width.roundToPx()) / 2).coerceIn(0, scrollState.maxValue)
                    coroutineScope.launch { scrollState.animateScrollTo(offset) }
                }
            }
        }
    }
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
