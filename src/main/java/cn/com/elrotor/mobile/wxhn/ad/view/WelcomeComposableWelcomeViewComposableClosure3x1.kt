/*
 * Advances the welcome pager to the next page when possible. Otherwise it ends the welcome flow by
 * setting the shared finish flag to 1.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.wxhn.ad.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class WelcomeComposableWelcomeViewComposableClosure3x1(
    private val pagerState: PagerState,
    private val finishNotifyEvent: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.canScrollForward) {
            // currentPage + 1 stays in range, because this line runs only when a forward scroll is
            // possible.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            // 如果没有就直接打开主页面
            finishNotifyEvent.value = 1
        }
    }
}
