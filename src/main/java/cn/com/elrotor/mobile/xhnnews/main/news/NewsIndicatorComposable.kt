/*
 * Builds the news tab from NewsSubscribeComposableModel: a row of channel tabs, a HorizontalPager
 * with one page per entry of newsList, a subscribe button and an error view. All parts share one
 * PagerState whose page count is read from newsList.size, so the pages follow the model's list.
 * Pages also change from a jump requested through jumpClassId, from two swipe counters, and from a
 * reset whenever the list size changes. The opt-in covers the experimental foundation pager API.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.leftSwipeCounter
import cn.com.elrotor.mobile.common.x5webview.rightSwipeCounter
import cn.com.elrotor.mobile.xhnnews.R
import com.evnedor.wxhn.newslist.home.XhnNewsCategoryComposable

/**
 * 新闻 tab（首页顶部 XHN 页）：服务端栏目表的频道一排，其下每个频道一页新闻列表；栏目表取不到时是出错界面（重试/检查网络）。
 */
@Composable
fun NewsIndicatorComposable(isSelected: MutableState<Boolean>, lifecycleEvent: State<Lifecycle.Event>) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the list and
    // its RxBus registration outlive recomposition.
    val model: NewsSubscribeComposableModel = viewModel()
    // The pager reads this lambda again as needed, so adding or removing channels changes the page
    // count without a new state.
    val pagerState = rememberPagerState(pageCount = { model.newsList.size })
    // The closure is built with the shared model and pager state, and its composable is invoked in
    // place.
    NewsIndicatorComposableNewsIndicatorComposableClosure1x1(model, pagerState, isSelected, lifecycleEvent)()
    // 订阅页点的频道：翻到它那一页（在回到头条之后）
    LaunchedEffect(model.jumpClassId.value, model.newsList.size) {
        // An id not yet in the list stays set, so the effect runs again when newsList.size changes
        // and jumps then. Clearing it after the scroll prevents repeats.
        val index = model.newsList.indexOfFirst { it.classId == model.jumpClassId.value }
        if (index >= 0) {
            pagerState.scrollToPage(index)
            model.jumpClassId.value = null
        }
    }
}

/** A new channel list starts again at the headline channel (page 0). */
@Composable
fun HeadlineMaskComposable(model: NewsSubscribeComposableModel, pagerState: PagerState) {
    // Keyed on the size alone: a new list with the same number of channels does not rerun the
    // block.
    LaunchedEffect(model.newsList.size, block = NewsIndicatorComposableHeadlineMaskComposableClosure1x1(pagerState))
}

/** The channels' pages, below the tab row; a web page's swipe past its edge turns to the next or previous channel. */
@Composable
fun NewsContentComposable(
    pagerState: PagerState,
    isSelected: MutableState<Boolean>,
    lifecycleEvent: State<Lifecycle.Event>,
    model: NewsSubscribeComposableModel,
) {
    // Each change of a counter relaunches its block. LaunchedEffect also runs both blocks once
    // when this composable enters.
    LaunchedEffect(leftSwipeCounter.intValue, block = NewsIndicatorComposableNewsContentComposableClosure1x1(pagerState))
    LaunchedEffect(rightSwipeCounter.intValue, block = NewsIndicatorComposableNewsContentComposableClosure2x1(pagerState))
    // The top padding equals the tab row's 40.x height, so pages start below it.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().padding(top = 40.x)) { index ->
        val status = remember(lifecycleEvent, isSelected, index, pagerState) {
            derivedStateOf(NewsIndicatorComposableNewsContentComposableClosure3x1x1(lifecycleEvent, isSelected, index, pagerState))
        }
        XhnNewsCategoryComposable(model.newsList[index], status)
    }
}

/** The row of channel names; a tap turns the pager to that channel. */
@Composable
fun NewsTabRowComposable(modifier: Modifier, model: NewsSubscribeComposableModel, pagerState: PagerState) {
    // An empty list shows no row, which also keeps lastIndex from being -1 below.
    if (model.newsList.isEmpty()) return
    val scope = rememberCoroutineScope()
    // currentPage can lag behind a shrunk list: on page 7 when the list drops to 5 channels, the
    // indicator goes to 4.
    XhnTabRow(
        selectedTabIndex = minOf(pagerState.currentPage, model.newsList.lastIndex),
        modifier = modifier.fillMaxWidth().height(40.x),
        backgroundColor = Color.White,
        divider = ComposableSingletonsNewsIndicatorComposableKt.lambda1,
    ) {
        // Each tab's click closure gets the composition's coroutine scope, since scrolling the
        // pager suspends.
        model.newsList.forEachIndexed { index, params ->
            XhnTab(
                selected = pagerState.currentPage == index,
                onClick = NewsIndicatorComposableNewsTabRowComposableClosure2x1x1(scope, params, index, pagerState),
                content = { NewsIndicatorComposableNewsTabRowComposableClosure2x1x2(params, pagerState, index)() },
            )
        }
    }
}

/**
 * Reads currentPage, so each tab title recomposes as the pager moves; the current one is bold in
 * the selected color.
 */
@Composable
fun NewsTabRowItem(params: NewsListParams, state: PagerState, index: Int) {
    val selected = state.currentPage == index
    VocText(
        text = params.title ?: "",
        color = colorResource(if (selected) R.color.tabTitleSelectColor else R.color.tabTitleUnSelectColor),
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** The channel list could not be loaded: a tip, retry and the network settings. */
@Composable
fun SubscribeErrorComposable(model: NewsSubscribeComposableModel) {
    // A LazyColumn with a single centered item holds the error content; the closure is invoked
    // with that item's scope.
    LazyColumn(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { NewsIndicatorComposableSubscribeErrorComposableClosure1x1(model)(this) }
    }
}

/** 频道订阅: the button at the right of the channel row opens the subscription screen. */
@Composable
fun newsIndicatorFooter(modifier: Modifier, model: NewsSubscribeComposableModel) {
    // Hidden together with the tab row while there are no channels.
    if (model.newsList.isEmpty()) return
    Box(
        modifier.size(40.x).background(Color.White).clickable { SPIInstance.newsService.openDingyue() },
        contentAlignment = Alignment.Center,
    ) {
        VocText(text = "+", color = colorResource(R.color.tabTitleUnSelectColor), fontSize = 20.sp)
    }
}
