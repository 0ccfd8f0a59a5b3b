/*
 * Scroll-to-top click handler. It launches a coroutine in the given scope and moves the list for
 * the pager's current page to its first item.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 置顶点击事件
 */
internal class XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x2(
    private val scope: CoroutineScope,
    private val lazyListStates: HashMap<Int, LazyListState>,
    private val pagerState: PagerState
) :
    () -> Unit {
    @ExperimentalFoundationApi
    override fun invoke() {
        // scrollToItem suspends, so it must run inside a coroutine.
        scope.launch {
            // This requires the page content to have already stored a state for this page index.
            // Otherwise the !! throws.
            lazyListStates[pagerState.currentPage]!!.scrollToItem(0)
        }
    }
}
