/*
 * Suspend callback that advances a banner pager by one page with animation, but skips the step
 * while the zhuanti's list reports SCROLLING.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class BenZhuanTiHeadComposableBenZhuanTiBannerClosure2x1(
    private val zhuanti: Zhuanti,
    private val state: PagerState
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // 列表如果正在滚动时，则让出不滚动
        if(zhuanti.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
            // The target is read at call time, e.g. currentPage 5 animates to page 6, so each
            // invocation moves forward one page.
            state.animateScrollToPage(state.currentPage + 1)
        }
    }
}
