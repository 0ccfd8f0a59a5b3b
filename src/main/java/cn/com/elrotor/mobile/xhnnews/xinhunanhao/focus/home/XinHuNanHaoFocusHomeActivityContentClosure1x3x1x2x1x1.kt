/*
 * Serves as a tab's click handler: each call launches a coroutine in the given scope that moves
 * the pager to one fixed page.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 点击标签时滚动到对应页
 */
@OptIn(ExperimentalFoundationApi::class)
class XinHuNanHaoFocusHomeActivityContentClosure1x3x1x2x1x1(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        launchScrollToPage()
    }

    private fun launchScrollToPage() {
        scope.launch {
            // scrollToPage is a suspend call, so it needs the launched coroutine; it jumps to the
            // page without animation.
            state.scrollToPage(index)
        }
    }
}
