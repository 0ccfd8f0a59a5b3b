/*
 * Keeps a Compose pager and the model's selected channel index in step both ways. A change of
 * selectedIndex animates the pager, and each page the pager settles on is logged to Monitor. A
 * settled page is then written back to selectedIndex or, for SCHEME channels, opened by deep link
 * with the pager snapped back. The channel list reloads on a config change while it is empty, and
 * an RxBus tab event scrolls the pager.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

import android.util.Pair

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.rxbusevent.NewsIndicatorChangeTab
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun NewsTabChangeEffect(
    pagerState: PagerState,
    subscribeModel: NewsSubscribeComposableModel
) {
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(key1 = subscribeModel.selectedIndex.value) {
        if (!subscribeModel.newsList.isEmpty()) {
            // Skips the animation when the pager already shows this index, so a selection written
            // back by the settled-page collector causes no extra scroll.
            if (subscribeModel.selectedIndex.value != pagerState.currentPage) {
                pagerState.animateScrollToPage(subscribeModel.selectedIndex.value)
            }
        }
    }
    // 配置变化时，若频道列表为空则重新加载
    val newsListChanged = AppConfigInstance.unreadDataChanged
    LaunchedEffect(key1 = newsListChanged) {
        if (subscribeModel.newsList.isEmpty()) {
            subscribeModel.refresh()
        }
    }
    LaunchedEffect(key1 = pagerState) {
        // settledPage changes only once scrolling stops, and distinctUntilChanged passes each new
        // page once.
        snapshotFlow { pagerState.settledPage }.distinctUntilChanged().collect { page ->
            if(subscribeModel.newsList.isEmpty()){
                return@collect
            }

            subscribeModel.newsList.getOrNull(page)?.let {  item ->
                Monitor.getInstance().onEvent(
                    "news_list",
                    Monitor.buildParams(
                        Pair("title", item.title ?: ""),
                        Pair("class_id", item.classId ?: "")
                    )
                )

                // SCHEME类型的频道直接跳转，并切回原来选中的页
                if (NewsListStringType.SCHEME.string == item.type) {
                    SPIInstance.jumpService
                        .startActivityByDeepLink(ComposeBaseApplication.context, item.url)
                    // selectedIndex stays unchanged, so the pager returns to the last selected
                    // channel.
                    pagerState.scrollToPage(subscribeModel.selectedIndex.value)
                } else {
                    subscribeModel.selectedIndex.value = page
                    if (item.needsRefresh) {
                        subscribeModel.needsRefresh.value = true
                    }
                }
            } ?: return@collect
        }
    }

    // Checked on every recomposition, so coin info is requested each time this runs while the flag
    // stays true.
    if (subscribeModel.needsRefresh.value) {
        SPIInstance.mineService.GetCoinInfo()
    }

    ObserveRxBusEvents {
        on<NewsIndicatorChangeTab> {
            coroutineScope.launch {
                // it.page is not range-checked here; only an empty pager is skipped.
                if (pagerState.pageCount > 0) {
                    pagerState.scrollToPage(it.page)
                }
            }
        }
    }
}
