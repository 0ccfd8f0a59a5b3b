/*
 * Draws the tab row of the broadcast pager by making one XhnTab for each string in list. Each
 * tab's click handler is built from scope, pagerState and that tab's index, and its label comes
 * from a TabContentLambda that calls back into the activity.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.utils.tablayout.XhnTab

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class AiBroadcastActivityAiBroadcastComposableClosure1x2(
    private val list: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val activity: AiBroadcastActivity,
) : @Composable () -> Unit {
    /**
     * The tab index is the list position, so list order must match page order for the selected tab
     * to follow the pager.
     */
    @Composable
    override fun invoke() {
        // one tab per title, selected when it matches the pager's current page
        list.forEachIndexed { index, tabTitle ->
            XhnTab(
                selected = pagerState.currentPage == index,
                onClick = AiBroadcastActivityAiBroadcastComposableClosure1x2x1x1(scope, pagerState, index),
                text = { TabContentLambda(activity, tabTitle, pagerState, index)() },
            )
        }
    }
}
