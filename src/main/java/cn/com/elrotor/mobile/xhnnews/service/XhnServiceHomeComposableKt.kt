/*
 * Builds a two-page service home screen: a pager fills the screen below a fixed header image, and
 * the action bar and a tab row sit on top of that image. The tab row and each tab read the same
 * PagerState, so the current page sets the indicator position and each tab's size, weight and
 * color, and a tab click scrolls the pager to that tab's index. Swiping is turned off, so pages
 * change through tab clicks or through switchToPage. switchToPage is on an object that is
 * registered on RxBus while the screen is composed and unregistered when it leaves.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.service

import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.NoRippleTheme
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.composebase.utils.tablayout.pagerTabIndicatorOffset
import cn.com.elrotor.mobile.common.actionbar.ActionBarComposable
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.actionBarHeight
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.headerHeight
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.topInsetHeight
import cn.com.elrotor.mobile.xhnnews.R
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

@ExperimentalFoundationApi
@Composable
fun serviceTab(it: String, pagerState: PagerState, index: Int) {
    Box(
        modifier = Modifier
            .height(20.x)
            .padding(horizontal = 8.x),
        contentAlignment = Alignment.Center
    ) {
        // A tab is selected when pagerState.currentPage equals its index. For example, on page 1,
        // tab 1 is drawn at 17.xSp, bold and in the darker color, and tab 0 at 14.xSp, normal and
        // greyer.
        VocText(
            text = it,
            color = tabTextColor(pagerState, index),
            fontSize = if (pagerState.currentPage == index) 17.xSp else 14.xSp,
            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
            fontFamily = fontFamily
        )
    }
}

@ExperimentalFoundationApi
@Composable
fun serviceTabRow(modifier: Modifier, pagerState: PagerState, pages: List<String>) {
    // The scope is bound to this composition, so a scroll started by a click is cancelled if the
    // row leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier
    ) {
        // Both tabs share a fixed width of 130.x. There is no container color, no content padding
        // and no divider, so the header image shows through.
        XhnTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.width(130.x),
            color = Color.Unspecified,
            contentPadding = 0.dp,
            indicator = { tabPositions ->
                Box(
                    // 渐变条的位置随设备类型在底部左对齐或居中
                    modifier = Modifier
                        .height(20.x)
                        .padding(bottom = 1.x)
                        .pagerTabIndicatorOffset(pagerState, tabPositions),

                    contentAlignment = if (ComposeBaseApplication.isPhone) Alignment.BottomStart else Alignment.BottomCenter
                ) {
                    // The gradient bar is 9.x tall and inset 5.x on each side within the
                    // indicator's width.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.x)
                            .height(9.x)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        "#B7D5FF".colorFromHex(),
                                        "#FFDBE2".colorFromHex(),
                                    )
                                )
                            )
                    )
                }
            },
            divider = {}
        ) {
            // Each title's position in pages is its pager page, because the pager's page count is
            // pages.size.
            pages.forEachIndexed { index, title ->
                XhnTab(selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // scrollToPage is a suspend call, so it runs in the scope. It jumps
                            // straight to the page without animating.
                            pagerState.scrollToPage(index)
                        }
                    }
                ) {
                    serviceTab(title, pagerState, index = index)
                }
            }
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun xhnServiceHome(
    isSelected: MutableState<Boolean>,
    splashActivityLifecycle: State<Lifecycle.Event>,
) {
    // List order sets the page index, and the pager renders each index. switchToPage matches
    // titles against these strings exactly, so renaming one changes which bus messages can select
    // it.
    val pages = listOf(
        "服务",
        "新湖南号"
    )
    // The page count lambda returns pages.size, which is 2.
    val pagerState = rememberPagerState() { pages.size }
    val coroutineScope = rememberCoroutineScope()
    val topPadding = headerHeight.scaledDp
    // The header height is the top inset plus the scaled header height. The pager is padded by
    // this amount, and the header box uses the same height, so page content starts right below the
    // image.
    val activeBackgroundHeight =
        topInsetHeight() + topPadding

    NoRippleTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background("#FFFFFF".colorFromHex())
        ) {
            // The pager is drawn first so the header box that follows is layered above it.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = activeBackgroundHeight),
                userScrollEnabled = false
            ) { page ->
                XhnServicePagerPage(
                    page = page,
                    isSelected = isSelected,
                    splashActivityLifecycle = splashActivityLifecycle
                )
            }
            // 顶部背景图，其上叠放标题栏和tab
            Box(
                modifier = Modifier
                    .height(activeBackgroundHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = R.mipmap.ic_service_top_bg,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(activeBackgroundHeight),
                    contentScale = ContentScale.FillWidth
                )
                // This box starts below the top inset and is one action bar tall. The action bar
                // and the centered tab row are stacked in it, so the tabs sit on top of the bar.
                Box(
                    modifier = Modifier
                        .padding(top = topInsetHeight())
                        .fillMaxWidth()
                        .height(actionBarHeight.scaledDp),
                    contentAlignment = Alignment.Center
                ) {
                    // Params are rebuilt on every recomposition. Background and divider are turned
                    // off so the header image stays visible behind the bar.
                    val params = ActionBarParams()
                    params.style = R.array.action_bar_config_for_service
                    params.showBackground = false
                    params.showDivider = false
                    ActionBarComposable(params)
                    serviceTabRow(
                        Modifier
                            .height(20.x)
                            .align(Alignment.Center),
                        pagerState,
                        pages
                    )
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The object's switchToPage takes a page title. indexOf returns -1 for an unknown title, so
    // such a call does nothing. A known title scrolls the pager to that page.
    val rxBusObject = object {
        fun switchToPage(title: String) {
            val index = pages.indexOf(title)
            if (index >= 0) {
                coroutineScope.launch {
                    pagerState.scrollToPage(index)
                }
            }
        }
    }
    // The object is registered when the effect enters composition. It is unregistered on dispose,
    // which happens when the screen leaves composition or the lifecycle owner changes.
    DisposableEffect(key1 = lifecycleOwner, effect = {
        RxBus.getInstance().register(rxBusObject)
        onDispose {
            RxBus.getInstance().unregister(rxBusObject)
        }
    })
}

/**
 * The selected tab uses the darker #27282B. Every other tab uses the greyer #6D7688.
 */
fun tabTextColor(pagerState: PagerState, index: Int): Color {
    return if (index == pagerState.currentPage) "#27282B".colorFromHex() else "#6D7688".colorFromHex()
}
