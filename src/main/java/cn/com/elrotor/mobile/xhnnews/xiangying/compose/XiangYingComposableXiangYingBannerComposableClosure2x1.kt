/*
 * Scrolls a banner pager forward one page with animation, but only while the status is ON_RESUMED.
 * In any other status it returns without scrolling.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import kotlinx.coroutines.CoroutineScope

// Moves the banner on to the next page while the screen is resumed.
@OptIn(ExperimentalFoundationApi::class)
internal class XiangYingComposableXiangYingBannerComposableClosure2x1(private val status: State<ComposableStatus>,
                       private val pagerState: PagerState

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        if (status.value == ComposableStatus.ON_RESUMED) {
            // No wrap-around is applied; each call steps from whatever currentPage is at that
            // moment.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
