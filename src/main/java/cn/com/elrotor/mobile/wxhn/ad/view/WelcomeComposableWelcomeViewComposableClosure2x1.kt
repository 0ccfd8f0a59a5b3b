/*
 * A suspend step that advances the welcome pager. It animates to the next page when one exists. On
 * the last page it sets the shared finish flag to 1, so the main page opens.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.wxhn.ad.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class WelcomeComposableWelcomeViewComposableClosure2x1(
    private val pagerState: PagerState,
    private val finishNotifyEvent: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // canScrollForward is false on the last page. For example, with 3 pages at currentPage 2
        // the flag branch runs.
        if (pagerState.canScrollForward) {
            // 有下一个item则跳转下一个
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            // 如果没有就直接打开主页面
            finishNotifyEvent.value = 1
        }
    }
}
