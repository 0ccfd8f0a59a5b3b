/*
 * Supplies the body of each pager page. Pages 1 and 2 share GoodMorningBroadcastComposable and are
 * told apart by the index passed as its second argument, while indexes above 3 render nothing.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.hot24HourBroadcast
import cn.com.elrotor.mobile.xhnnews.aibroadcast.morning.GoodMorningBroadcastComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper.NewsPaperBroadcastComposable

@OptIn(ExperimentalFoundationApi::class)
internal class AiBroadcastActivityAiBroadcastComposableClosure1x3(private val list: List<String>) :
    @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // the page index picks the broadcast shown, titled by the matching list entry
        when (page) {
            // Each branch reads list at its own page index, so a list shorter than the page
            // reached throws IndexOutOfBoundsException.
            0 -> hot24HourBroadcast(list[0])

            1 -> GoodMorningBroadcastComposable(list[1], 1)

            2 -> GoodMorningBroadcastComposable(list[2], 2)

            3 -> NewsPaperBroadcastComposable(list[3])

            else -> {}
        }
    }
}
