/*
 * Acts as a tab click handler: invoking the object scrolls the pager, with animation, to the page
 * fixed at construction.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 切换button方法管理
 */
class XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2x1x1(private val scope: CoroutineScope, private val pagerState: PagerState, private val page: Int):()->Unit{
    fun launchScroll(){
        // animateScrollToPage is a suspend function, so it runs in a coroutine launched in the
        // given scope, and invoke returns immediately.
        scope.launch(block = {
            pagerState.animateScrollToPage(page)
        })
    }

    override fun invoke() {
        launchScroll()
    }
}
