/*
 * Builds the home page top bar: a scrollable tab row driven by a PagerState, followed by two
 * action-bar buttons. The pager's currentPage picks the selected tab and drives each tab's text or
 * logo look. It also sets the indicator's brush, bottom padding and offset. Colors and indicator
 * styling come from the TopTabsData of the currently selected page, so every tab restyles together
 * when the page changes. tabList must hold an entry at pagerState.currentPage, because several
 * places index it directly.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.vdp
import cn.com.elrotor.composebase.dimen.vsp
import cn.com.elrotor.composebase.modifierext.toColor
import cn.com.elrotor.composebase.theme.fontFamilyDefault
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.XhnPagerTabRow
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.pagerTabIndicatorOffset
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarNewsPaper
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarTodaySign
import cn.com.elrotor.mobile.common.beans.TopTabsData
import cn.com.elrotor.mobile.common.views.VocAsyncImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun homePageTopBar(
    modifier: Modifier,
    pagerState: PagerState,
    tabList: SnapshotStateList<TopTabsData>,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the tab row take all width left after the two action buttons and their 5
        // and 10 vdp spacers.
        homePageTabRow(
            Modifier.weight(1f),
            pagerState,tabList
        )
        Spacer(modifier = Modifier.width(5.vdp))
        ActionBarNewsPaper()
        Spacer(modifier = Modifier.width(10.vdp))
        ActionBarTodaySign()
    }

}

/**
 * The selected tab always mirrors pagerState.currentPage. The tab row keeps no selection state of
 * its own.
 */
@ExperimentalFoundationApi
@Composable
fun homePageTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    tabList: SnapshotStateList<TopTabsData>
) {
    // 创建一个可复用的协程作用域
    val scope = rememberCoroutineScope()

    // divider is an empty lambda, so no line is drawn under the tabs. The indicator gets the
    // measured tabPositions so it can follow the pager.
    XhnPagerTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        edgePadding = 4.5.vdp,
        indicator = { tabPositions ->
            homePageTabIndicator(
                tabList = tabList,
                pagerState = pagerState,
                tabPositions = tabPositions
            )
        },
        divider = {},

        // 每个 tab 的点击滚动到对应页面，内容随选中状态联动
        tabs = {
            tabList.forEachIndexed { index, data ->
                XhnTab(
                    selected = pagerState.currentPage == index,
                    onClick = HomePageTabRowComposableHomePageTabRowClosure2x1x1(scope, pagerState, index),
                    content = HomePageTabRowComposableHomePageTabRowClosure2x1x2(data, tabList, pagerState, index)
                )
            }
        }
    )
}

/**
 * Renders one tab, either as animated text or as a logo image. The selected state is derived by
 * comparing this tab's index with pagerState.currentPage.
 */
@ExperimentalFoundationApi
@Composable
fun homePageTabItem(
    tabData: TopTabsData,
    tabList: SnapshotStateList<TopTabsData>,
    pagerState: PagerState,
    index: Int
) {
    val isSelected = pagerState.currentPage == index
    val animationSpec = tween<Float>(durationMillis = 300)
    // 文字颜色取当前选中页的样式配置
    val colorValue = if (isSelected) {
        // Both branches read the style of the selected page, not this tab's own style. If
        // text_selected_color is null or "", the fallback is opaque black "#FF000000". Unselected
        // tabs fall back to "#80000000", black at half alpha.
        val selectedColor = tabList[pagerState.currentPage].style?.text_selected_color
        if (selectedColor.isNullOrEmpty()) "#FF000000" else selectedColor
    } else {
        val normalColor = tabList[pagerState.currentPage].style?.text_color
        if (normalColor.isNullOrEmpty()) "#80000000" else normalColor
    }
    val textColor by animateColorAsState(
        targetValue = colorValue.toColor(),
        label = "textColorAnimation"
    )
    // Font size animates from 14 to 17 and line height from 17 to 21 over the shared 300 ms tween.
    // textColor and logoHeight use the default animation spec.
    val fontSize by animateFloatAsState(
        targetValue = if (isSelected) 17f else 14f,
        animationSpec = animationSpec,
        label = "fontSizeAnimation"
    )
    val lineHeight by animateFloatAsState(
        targetValue = if (isSelected) 21f else 17f,
        animationSpec = animationSpec,
        label = "fontSizeAnimation"
    )
    val logoHeight by animateDpAsState(
        targetValue = if (isSelected) 22.vdp else 19.vdp,
        label = "logoHeightAnimation"
    )

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .defaultMinSize(minWidth = 30.vdp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Below Android 9 the tab always shows text, even when logos are configured. This matches
        // hasLogo, which returns false there, so the indicator keeps its text-style padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            VocText(
                text = tabData.text ?: "",
                modifier = Modifier
                    .padding(start = 8.5.vdp, end = 8.5.vdp, bottom = 4.vdp),
                color = textColor,
                fontSize = fontSize.vsp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                fontFamily = fontFamilyDefault,
                lineHeight = lineHeight.vsp
            )
        } else if (!tabData.logo.isNullOrEmpty() && !tabData.logo_selected.isNullOrEmpty()) {
            // 同时配置了 logo 和选中 logo 时显示图片
            VocAsyncImage(
                if (isSelected) tabData.logo_selected else tabData.logo,
                null,
                Modifier
                    .padding(start = 8.5.vdp, end = 8.5.vdp, bottom = 4.vdp)
                    .height(logoHeight),
                contentScale = ContentScale.FillHeight
            )
        } else {
            // Text fallback for Android 9 and above, used when either logo or logo_selected is
            // missing. Both must be set for the image branch.
            VocText(
                text = tabData.text ?: "",
                modifier = Modifier
                    .padding(start = 8.5.vdp, end = 8.5.vdp, bottom = 4.vdp),
                color = textColor,
                fontSize = fontSize.vsp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                fontFamily = fontFamilyDefault,
                lineHeight = lineHeight.vsp
            )
        }
    }
}

/**
 * Draws the bar under the selected tab. Its color and padding come from the selected page's data
 * and are recomputed only when the selected index changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun homePageTabIndicator(
    tabList: SnapshotStateList<TopTabsData>,
    pagerState: PagerState,
    tabPositions: List<TabPosition>
) {
    // 直接使用当前选中的 Tab 索引来更新偏移量
    val selectedTabIndex = pagerState.currentPage
    // Because the key is selectedTabIndex, changes to tabList at the same index are not picked up
    // until the page changes.
    val iconVisible = remember(selectedTabIndex) { hasLogo(tabList, pagerState) }
    // A logo tab gets no bottom padding, while a text tab lifts the bar by 5 vdp.
    val bottomPadding = remember(iconVisible) { if (iconVisible) 0.vdp else 5.vdp }
    // 指示器颜色：一种颜色为纯色，多种颜色为水平渐变
    val brush = remember(selectedTabIndex) {
        // For example, indicator ["#FF0000"] gives a SolidColor, and two entries give a
        // left-to-right gradient. An empty list gives a transparent bar. A null style or indicator
        // uses the default red that fades to a faint red.
        val colors = tabList[selectedTabIndex].style?.indicator?.map { it.toColor() }
            ?: listOf(Color(0xFFFF3636), Color(0x1AFF3636))
        if (colors.size == 1) {
            SolidColor(colors.first())
        } else if (colors.size > 1) {
            Brush.horizontalGradient(colors)
        } else {
            SolidColor(Color.Transparent)
        }
    }

    // pagerTabIndicatorOffset places this full-height box over the selected tab, using
    // tabPositions and the pager state.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = bottomPadding)
            .pagerTabIndicatorOffset(pagerState, tabPositions),
        contentAlignment = Alignment.BottomStart
    ) {
        // The visible bar is 4 vdp tall at the bottom start. It is inset 8.5 vdp at the start and
        // 8 vdp at the end, close to the 8.5 vdp padding around the tab content.
        Box(
            modifier = Modifier
                .padding(start = 8.5.vdp, end = 8.vdp)
                .fillMaxWidth()
                .height(4.vdp)
                .background(brush)
        )
    }
}

// Android 9 及以上且当前页配置了 logo 时返回 true
@OptIn(ExperimentalFoundationApi::class)
fun hasLogo(tabList: SnapshotStateList<TopTabsData>, pagerState: PagerState): Boolean {
    // Only logo is checked here, not logo_selected. A page with just logo set therefore gets zero
    // indicator padding while its tab still shows text. An index outside tabList makes the lookup
    // throw.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        !tabList[pagerState.currentPage].logo.isNullOrEmpty()
}
