/*
 * Draws one tab's label by passing the title, pager state and tab index captured at construction
 * to activity.AiBroadcastTabComposable.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
internal class TabContentLambda(private val activity: AiBroadcastActivity,
                                private val tabTitle: String,
                                private val pagerState: PagerState,
                                private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // AiBroadcastActivityAiBroadcastComposableClosure1x2 builds one instance per tab, each
        // holding its own title and index.
        activity.AiBroadcastTabComposable(tabTitle, pagerState, index)
    }
}
