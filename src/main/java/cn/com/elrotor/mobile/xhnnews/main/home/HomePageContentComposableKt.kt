/*
 * Shows the home screen's top tabs as a horizontal pager and overlays a fading chat bubble near
 * the bottom. Each page chooses its content from its tab's page type. Pages get a visibility flag
 * that is true only while the home tab is selected and that page is current, so news and smart
 * card content can react to being shown or hidden. The bubble appears when the caller sets
 * shouldShowMainPop, and a tap on it is forwarded to onAiPopClick.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle

import cn.com.elrotor.composebase.modifierext.noRippleClickable
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.beans.TopTabPageType
import cn.com.elrotor.mobile.common.beans.TopTabsData
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.main.home.h5.H5WebPageComposable
import cn.com.elrotor.mobile.xhnnews.main.news.NewsIndicatorComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.home.SmartCardPageComposable

import unnamed.ChatBubbleComposable

/**
 * Each page reads tabList[page] directly, so the pager's page count must not exceed the size of
 * tabList.
 */
@ExperimentalFoundationApi
@Composable
fun HomePageContent(
    modifier: Modifier,
    pagerState: PagerState,
    tabList: SnapshotStateList<TopTabsData>,
    shouldShowMainPop: Boolean,
    isSelected: MutableState<Boolean>,
    splashActivityLifecycle: State<Lifecycle.Event>,
    onAiPopClick: () -> Unit,
) {
    Box(modifier) {
        // Up to two pages beyond the visible ones stay composed, so off-screen pages keep running
        // and need the explicit visibility flag rather than relying on leaving composition.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), beyondBoundsPageCount = 2) { page ->
            // A page counts as visible only while the home tab is selected and the page is current
            val pageVisible =
                remember {
                    // The initial value is computed at first composition so the first frame is
                    // correct before the effect below has run.
                    mutableStateOf(
                        isSelected.value && pagerState.currentPage == page,
                    )
                }
            // The effect restarts whenever either key changes and recomputes the flag. For
            // example, swiping from page 0 to page 1 sets page 0 to false and page 1 to true, and
            // deselecting the home tab sets every composed page to false.
            LaunchedEffect(isSelected.value, pagerState.currentPage) {
                pageVisible.value = isSelected.value && pagerState.currentPage == page
            }
            when (tabList[page].pageType) {
                TopTabPageType.XHN -> {
                    NewsIndicatorComposable(pageVisible, splashActivityLifecycle)
                }

                TopTabPageType.SMART_CARD -> {
                    SmartCardPageComposable(pageVisible)
                }

                TopTabPageType.H5 -> {
                    // H5 pages get only the tab's url and no visibility flag.
                    H5WebPageComposable(tabList[page].url)
                }

                else -> {
                    // Any page type not handled above shows a centered not-found image.
                    Box(
                        Modifier
                            .fillMaxSize(),
                    ) {
                        VocAsyncImage(
                            modifier = Modifier.align(Alignment.Center),
                            model = R.mipmap.ic_top_tab_not_found,
                        )
                    }
                }
            }
        }
        // The bubble fades in and out over 300 ms, anchored bottom center and raised by x(13).
        AnimatedVisibility(
            visible = shouldShowMainPop,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = x(13)),
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300)),
        ) {
            // The text falls back to an empty string when newsPopInfo or its title is null.
            ChatBubbleComposable(
                Modifier.noRippleClickable {
                    onAiPopClick()
                },
                AppInfoManager.appInfo.newsPopInfo?.title ?: "",
            )
        }
    }
}
