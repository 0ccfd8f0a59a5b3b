/*
 * Waits one second, then keeps calling the list's auto scroll until the view model reports a
 * scroll in progress.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import androidx.compose.foundation.lazy.LazyListState

import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//闲置时自动滚动
internal class JingXuanSmallComposableJingXuanSmallComposableClosure1x1x3x1(
    private val viewModel: JingXuanSmallViewModel,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(1000)
        // The status is read again on each pass, so the loop stops at the first check after a
        // scroll begins.
        while (viewModel.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
            listState.autoScroll()
        }
    }
}
