/*
 * A no-argument callback that moves the pager to a fixed page index, launching the suspend scroll
 * in the given scope.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 将pager滚动到指定页
@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3x1x2x1x1(
    private val compositionScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        compositionScope.launch {
            // Jumps without animation.
            pagerState.scrollToPage(index)
        }
    }
}
