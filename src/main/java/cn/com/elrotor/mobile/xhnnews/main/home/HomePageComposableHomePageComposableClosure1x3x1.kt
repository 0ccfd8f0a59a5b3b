/*
 * Each run shows the shared search bar again, then reports the tab at the pager's current page to
 * Monitor as a top_nav_switch event carrying its id and title.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import android.util.Pair
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.composebase.newslist.isSearchBarVisible
import cn.com.elrotor.mobile.common.beans.TopTabsData
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import kotlinx.coroutines.CoroutineScope

/**
 * 已选标签追踪器
 */
internal class HomePageComposableHomePageComposableClosure1x3x1(
    private val tabs: SnapshotStateList<TopTabsData>,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the lookup, so the search bar reappears even when no tab matches the page.
        isSearchBarVisible.value = true
        // getOrNull skips reporting when the page is outside the list, e.g. page 5 with only 3
        // tabs.
        tabs.getOrNull(pagerState.currentPage)?.let { nav ->
            Monitor.getInstance().onEvent("top_nav_switch", Monitor.createParams(Pair("id", nav.id), Pair("title", nav.text)))
        }
    }
}
