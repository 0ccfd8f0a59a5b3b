/*
 * Moves a banner pager forward one page when run as a suspending block, unless the topic's list
 * scroll status reports scrolling.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal class ZhuanTiHeadComposableZhuanTiBannerClosure2x1(
    private val zhuanti: Zhuanti,
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Advance the banner only while the list is not being scrolled
        if (zhuanti.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
            // Targets the page after the current one with no wrap-around, and suspends until the
            // animation ends.
            state.animateScrollToPage(state.currentPage + 1)
        }
    }
}
