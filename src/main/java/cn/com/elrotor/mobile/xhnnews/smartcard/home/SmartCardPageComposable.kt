/*
 * Builds a smart-card home screen: a row of category tabs, a horizontal pager with one page per
 * category, an audio button and a menu icon. SmartCardPageComposable reads the list from
 * SmartCardPageViewModel and wraps it in Tips, which handles the status, the error text and
 * refresh. It creates one PagerState, opening on the recommend category, and hands it with the
 * view model to a Crossfade content builder and an RxBus observer. The tab row, the audio button
 * and the pager each take a PagerState and the same SnapshotStateList, so one shared state keeps
 * the selected tab, the audio target and the shown page in step. Audio requests go out as RxBus
 * events and category views are reported through Monitor.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import android.util.Pair
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.clickable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.observeRxBusEvents
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardPlayAudioEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.list.SmartCardListComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.list.recommend.SmartCardRecommendListComposable
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardSubViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.SmartCardFocusPageComposable
import com.evnedor.wxhn.newslist.home.views.newsnormal.AudioPlayingDot

/**
 * Plays the current category's audio by posting an RxBus event rather than starting playback
 * itself; on page 0 it collapses to zero width.
 */
@Composable
fun AudioPlayButtonComposable(
    pagerState: PagerState,
    dataList: SnapshotStateList<SmartCardSubViewModel>
) {
    // Moving from page 0 to page 1 grows the width from 0.dp to x(29) over 350 ms at constant
    // speed, and returning to page 0 shrinks it back.
    val buttonWidth by animateDpAsState(
        targetValue = if (pagerState.currentPage != 0) x(29) else 0.dp,
        label = "button width animation",
        animationSpec = tween(350, easing = LinearEasing)
    )
    // The start padding sits inside the animated width and clipToBounds crops the icon, so while
    // the width is below x(12) plus the icon nothing spills into the neighbouring tabs.
    Box(
        modifier = Modifier
            .width(buttonWidth)
            .padding(
                start = x(12)
            )
            .clipToBounds()
            .clickable {
                // getOrNull covers a currentPage past the end of the list, and in that case no
                // event is posted.
                val smartCardSubViewModel = dataList.getOrNull(pagerState.currentPage)
                smartCardSubViewModel?.let {
                    RxBus.getDefault().post(
                        SmartCardPlayAudioEvent(
                            smartCardSubViewModel.id,
                            smartCardSubViewModel.name
                        )
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        VocAsyncImage(
            model = R.mipmap.ic_smart_card_audio,
            modifier = Modifier.size(x(17), x(13)),
        )
        // When audioPlayerService is null this is false and no dot is drawn.
        val isPlay = SPIInstance.audioPlayerService?.isFirst() ?: false
        //初始化音频播放与暂停状态
        if (isPlay) {
            // The playing dot is centred on the same spot as the icon, shifted down by x(3).
            AudioPlayingDot(
                Modifier
                    .padding(top = x(3))
                    .size(x(6)),
                true
            )
        }
    }
}

@Composable
fun SmartCardPageComposable(isSelected: MutableState<Boolean>) {
    val viewModel = viewModel<SmartCardPageViewModel>()
    val scope = rememberCoroutineScope()
    // Shared by the Crossfade, as its target state, and by the RxBus observer builder, which can
    // switch between the loading and content views.
    val loading = remember { mutableStateOf(false) }
    val viewStatus = viewModel.viewStatus
    Tips(
        state = viewStatus,
        refresh = { viewModel.refresh() },
        errorMessage = { viewModel.apiErrorMessage }) {
        // The pager state and the event observer exist only while the list has items, so an empty
        // list adds nothing inside Tips.
        if (viewModel.dataList.isNotEmpty()) {
            // For types [DEFAULT, FOLLOW, RECOMMEND] this gives 2, so the pager opens on the third
            // page; when no RECOMMEND entry exists, -1 falls back to page 0.
            val index = viewModel.dataList.indexOfFirst { subViewModel ->
                subViewModel.getClassifyType() == SmartCardClassifyType.RECOMMEND
            }
            // initialPage is read only when the state is first created, so a later change in the
            // recommend index does not move the pager.
            val pagerState = rememberPagerState(
                initialPage = if (index < 0) 0 else index,
                pageCount = remember(viewModel) {
                    SmartCardPageComposableSmartCardPageComposablePagerStateClosure3x2x1(viewModel)
                }
            )

            Crossfade(
                targetState = loading.value,
                animationSpec = tween(500),
                label = "loading与内容转换",
                content = SmartCardPageComposableSmartCardPageComposableClosure3x1(
                    viewModel,
                    pagerState,
                    isSelected
                )
            )

            observeRxBusEvents(
                builder = SmartCardPageComposableSmartCardPageComposableClosure3x2(
                    viewModel,
                    scope,
                    pagerState,
                    loading
                )
            )
        }
    }

}

/**
 * Shows each category page with a visibility state derived from isSelected, the pager state and
 * the page index, and reports each settled page.
 */
@Composable
fun SmartCardPagerComposable(
    isSelected: MutableState<Boolean>,
    dataList: SnapshotStateList<SmartCardSubViewModel>,
    pagerState: PagerState
) {
    if (dataList.isNotEmpty()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            val isVisibleState = remember {
                derivedStateOf(
                    SmartCardPageComposableSmartCardPagerComposableIsVisibleStateClosure1x1x1(
                        isSelected,
                        pagerState,
                        page
                    )
                )
            }
            // A classify type outside DEFAULT, FOLLOW and RECOMMEND renders an empty page.
            when (dataList[page].getClassifyType()) {
                SmartCardClassifyType.DEFAULT -> SmartCardListComposable(
                    id = dataList[page].id,
                    title = dataList[page].name,
                    isVisible = isVisibleState
                )

                SmartCardClassifyType.FOLLOW -> SmartCardFocusPageComposable(
                    isVisible = isVisibleState
                )

                SmartCardClassifyType.RECOMMEND -> SmartCardRecommendListComposable(
                    isVisible = isVisibleState
                )

                else -> {}
            }
        }

        //切换分类时上报统计
        LaunchedEffect(pagerState.settledPage) {
            // Restarting on settledPage means the effect runs once at first composition and then
            // once per settled swipe, so pages passed during a fling are not reported; an index
            // past the list end reports nothing.
            val subViewModel = dataList.getOrNull(pagerState.settledPage)
            subViewModel?.let {
                // Sends the category's id and name as the id and title parameters of the
                // smartcard_class event.
                Monitor.getInstance().onEvent(
                    "smartcard_class",
                    Monitor.buildParams(Pair("id", subViewModel.id), Pair("title", subViewModel.name))
                )
            }
        }
    }

}

@Composable
fun SmartCardTabRowComposable(
    modifier: Modifier,
    dataList: SnapshotStateList<SmartCardSubViewModel>,
    pagerState: PagerState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        VocText(
            text = "头条",
            modifier = Modifier
                .padding(start = x(7), end = x(6.5))
                .clickable {

                },
            color = Color(0xB3FFF2DA),
            fontSize = sp(14),
            lineHeight = sp(19)
        )
        // The selection follows currentPage, empty indicator and divider lambdas draw no underline
        // or rule, and weight(1f) gives the tabs the width left beside the label and icons.
        XhnTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            containerColor = Color.Transparent,
            edgePadding = x(0),
            indicator = { _: List<TabPosition> -> },
            divider = {}
        ) {
            // Each tab gets its index bound into its click and text builders along with the scope
            // and pager state, so tab i maps to page i.
            dataList.forEachIndexed { index, s ->
                XhnTab(
                    selected = pagerState.currentPage == index,
                    onClick = SmartCardPageComposableSmartCardTabRowComposableClosure1x2x1x1(
                        scope,
                        pagerState,
                        index
                    ),
                    text = SmartCardPageComposableSmartCardTabRowComposableClosure1x2x1x2(
                        s,
                        pagerState,
                        index
                    )
                )
            }
        }
        // Sits between the tabs and the menu icon and reads the same pager state, so it targets
        // whichever category the tabs show as selected.
        AudioPlayButtonComposable(
            pagerState = pagerState,
            dataList = dataList
        )
        VocAsyncImage(
            model = R.mipmap.ic_smart_cart_menu,
            modifier = Modifier
                .padding(start = x(13))
                .size(x(14), x(15))
                .clickable {
                    // The smart-card screen is loaded with the flag set to true before the
                    // smartcard_dingyue event is logged.
                    SmartCardUtils.loadSmartCard(
                        context,
                        true
                    )
                    Monitor.getInstance().onEvent("smartcard_dingyue")
                },
        )
    }

}
