/*
 * Tab click handler that launches a coroutine in the captured scope and jumps the shared
 * PagerState straight to this tab's page index, without animation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SmartCardPageComposableSmartCardTabRowComposableClosure1x2x1x1(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.scrollToPage(page)
        }
    }
}
