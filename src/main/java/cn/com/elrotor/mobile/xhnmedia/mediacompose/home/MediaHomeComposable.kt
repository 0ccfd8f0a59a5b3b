/*
 * Builds the media home screen in Compose: a HorizontalPager with one page per entry of mediaTabs,
 * and a tab row drawn over the pager's top edge. The pager, the tab row, each tab's click closure
 * and an RxBus object all receive the same PagerState, which is the single record of which page is
 * shown. The bus object is registered while the screen is in composition. Tab labels restyle by
 * comparing their index with that state's current page.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import kotlinx.coroutines.CoroutineScope

/** 视听页的标签，顺序即 MediaHomeComposableSingletons.pagerItemLambda 的页序 */
private val mediaTabs = listOf("推荐", "音频", "直播", "目击者")

/**
 * 视听页（9 频道）：标签行和四个页面（推荐视频、音频、直播、目击者）；JumpToNavigationItemPageIndexEvent（tabId "3"）翻到指定页
 */
@Composable
fun MediaHomeComposable(isSelected: MutableState<Boolean>) {
    // Page count is taken from mediaTabs.size (four), so tab labels and pager pages stay
    // one-to-one by index.
    val pagerState = rememberPagerState { mediaTabs.size }
    // The scope is remembered across recompositions and, as Compose does for
    // rememberCoroutineScope, cancelled when this composable leaves composition; it is handed to
    // the bus object and to every tab click.
    val scope = rememberCoroutineScope()
    // With key Unit the effect runs once when the screen enters composition, not on each
    // recomposition, so the bus object is registered a single time per visit. The object built on
    // the last line is the effect's dispose result and is given that same rxBusObject instance.
    DisposableEffect(Unit) {
        val rxBusObject = MediaHomeComposableMediaHomeComposableRxBusObjectClosure(scope, mediaTabs, pagerState)
        RxBus.getInstance().register(rxBusObject)
        MediaHomeComposableMediaHomeComposableInvokeInlinedOnDisposeClosure4x1x1(rxBusObject)
    }
    // 页面铺满，标签行浮在状态栏下；各页顶部让出 getSystemBarsPadding() + contentOffset
    Box(Modifier.fillMaxSize()) {
        // Declared first inside the Box, so it is drawn underneath the tab row.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), pageContent = MediaHomeComposableSingletons.pagerItemLambda)
        // Declared last, so the tab row sits on top of the pages rather than pushing them down.
        Box(Modifier.padding(top = getSystemBarsPadding()).height(contentOffset.x)) { MediaTabRowComposable(scope, pagerState) }
    }
}

/** 标签行的高度（设计稿单位） */
const val contentOffset = 40

/** 状态栏的高度 */
@Composable
fun getSystemBarsPadding(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

/**
 * Lays out one Tab per mediaTabs entry. Each tab's selection and label style are recomputed from
 * pagerState.currentPage, so they follow the pager however the page changes.
 */
@Composable
fun MediaTabRowComposable(scope: CoroutineScope, pagerState: PagerState) {
    // currentPage is the selected index. For example, on page 2 the third tab, 直播, is marked.
    XhnTabRow(selectedTabIndex = pagerState.currentPage, backgroundColor = Color.White) {
        // index is the pager page this tab stands for, so the order of mediaTabs must match the
        // page order.
        mediaTabs.forEachIndexed { index, tabId ->
            Tab(selected = pagerState.currentPage == index,
                onClick = MediaHomeComposableMediaTabRowComposableClosure1x2x1x1(scope, pagerState, index),
                text = { MediaHomeComposableMediaTabRowComposableClosure1x2x1x2(tabId, pagerState, index)() })
        }
    }
}

/** 一个标签的文字：选中的加粗、深色 */
@Composable
fun MediaTabComposable(tabId: String, pagerState: PagerState, index: Int) {
    // Reading currentPage during composition makes this label recompose whenever the page changes.
    val selected = pagerState.currentPage == index
    Text(tabId, color = if (selected) Color(0xFF191F24) else Color(0xFF505154),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
}
