/*
 * Builds the home screen: a full-size box tinted by the current tab's colour, a top background
 * image, and a column holding the top bar and the paged content, all driven by one pager state
 * built from the view model's tabs. Nothing renders until tabsRefreshKey is non-negative and tabs
 * is non-empty. The pager state and both effects live inside a key block, so a new tabsRefreshKey
 * value rebuilds them. The RxBus handlers sit outside that block.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.composables.NoRippleTheme
import cn.com.elrotor.composebase.modifierext.toColor
import cn.com.elrotor.composebase.rxbus.observeRxBusEvents
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.beans.TopTabsData
import cn.com.elrotor.mobile.common.views.VocAsyncImage

@Composable
fun HomePageComposable(
    isSelected: MutableState<Boolean>,
    splashActivityLifecycle: State<Lifecycle.Event>
) {
    // viewModel() returns the instance scoped to the current owner, so recomposition reuses the
    // same view model and its tabs list.
    val homePageViewModel: HomePageViewModel = viewModel()
    val tabs = homePageViewModel.tabs
    NoRippleTheme {
        // If the key is negative or there are no tabs, the theme wraps nothing, and the RxBus
        // handlers are not registered either.
        if (AppConfigInstance.tabsRefreshKey.value >= 0 && tabs.isNotEmpty()) {
            // 以该状态的值为键，重建分页相关的状态
            key(AppConfigInstance.tabsRefreshKey.value) {
                // The page-count provider is remembered per tabs instance, so it is rebuilt only
                // when a different list object arrives.
                val pagerState = rememberPagerState(
                    initialPage = 0,
                    pageCount = remember(tabs) {
                        HomePageComposableHomePageComposablePagerStateClosure1x1x1(tabs)
                    }
                )
                // Box stacks its children, so the background image is drawn first and the Column
                // below overlays it.
                ChangeBackgroundBox(pagerState, tabs) {
                    HomeTopBackgroundComposable(
                        pagerState = pagerState,
                        tabList = tabs
                    )

                    // Only the top inset pads the Column, so the colour and image still reach
                    // under the status bar.
                    val paddingTop = WindowInsets.systemBars.asPaddingValues()
                    val includeTopSafeArea = paddingTop.calculateTopPadding()
                    Column(
                        modifier = Modifier
                            .padding(top = includeTopSafeArea)
                            .fillMaxSize()
                    ) {
                        // The top bar gets the same pagerState and tabs objects as the content
                        // below it.
                        HomePageTopBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 8.x,
                                    end = 13.x,
                                    bottom = 6.x
                                )
                                .height(26.x), pagerState = pagerState, tabs = tabs
                        )
                        // isPopVisible() is read during composition, and clicks on the pop notice
                        // go to onNewsPopClick on the view model.
                        HomePageContent(
                            modifier = Modifier.fillMaxHeight(),
                            pagerState = pagerState,
                            tabList = tabs,
                            showNewsPopNotice = homePageViewModel.isPopVisible(),
                            isSelected = isSelected,
                            splashActivityLifecycle = splashActivityLifecycle,
                            onPopClick = {
                               homePageViewModel.onNewsPopClick()
                            }
                        )

                    }
                }
                // With key1 = Unit, this effect starts once each time the key block is entered,
                // which means again after every tabsRefreshKey change.
                LaunchedEffect(
                    key1 = Unit,
                    block = HomePageComposableHomePageComposableClosure1x2(homePageViewModel, pagerState)
                )
                // settledPage changes only when a scroll has come to rest, so the effect below
                // restarts once per settled page and not during a swipe.
                val currentPage = pagerState.settledPage
                LaunchedEffect(
                    key1 = currentPage,
                    block = remember(tabs, pagerState) {
                        HomePageComposableHomePageComposableClosure1x3x1(tabs, pagerState)
                    }
                )
            }
            // Because this is outside the key block, a tabsRefreshKey change does not re-register
            // the handlers.
            observeRxBusEvents(
                registerHandlers = HomePageComposableHomePageComposableClosure1x4(homePageViewModel)
            )
        }
    }
}

/**
 * Reads currentPage, which can change during a swipe. getOrNull covers an index past the list end:
 * with 2 tabs and currentPage 3 it gives null. A null or blank URL then draws a plain white box
 * 209 high, and any other URL draws a cropped image of the same size.
 */
@Composable
fun HomeTopBackgroundComposable(
    pagerState: PagerState, tabList: SnapshotStateList<TopTabsData>
) {
    val currentIndex = pagerState.currentPage
    val url = tabList.getOrNull(currentIndex)?.style?.background
    if (url.isNullOrBlank()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(209.x)
                .background(Color.White)
        )
    } else {
        val modifier = Modifier
            .fillMaxWidth()
            .height(209.x)
        VocAsyncImage(
            model = url,
            contentDescription = "顶部背景",
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The fill colour comes from the current tab's style.background_color and falls back to "#FFFFFF"
 * when the tab, its style or the colour is null. content is placed inside this Box, so it is drawn
 * on top of the fill.
 */
@Composable
fun ChangeBackgroundBox(
    pagerState: PagerState,
    tabList: SnapshotStateList<TopTabsData>,
    content: @Composable () -> Unit
) {
    val currentIndex = pagerState.currentPage
    val currentBack = tabList.getOrNull(currentIndex)
    val style = currentBack?.style?.background_color ?: "#FFFFFF"
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = style.toColor()
            )
    ) {
        content()
    }
}
