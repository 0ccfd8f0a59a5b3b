/*
 * Suspending block that ignores its CoroutineScope argument, waits 3.5 seconds, then starts the
 * page step in the captured scope rather than in the one passed in.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.maineditorrecommend

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits, then moves the pager one page forward while the view is resumed.
internal class MainEditorRecommendComposableEditorViewComposableClosure1x1x2x3(
    private val scope: CoroutineScope,
    private val viewModel: EditorViewModel,
    private val state: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(3500L)
        scope.launch {
            // The status is read after the delay, so a view that left the resumed state during the
            // wait is not scrolled; each invocation makes at most one step.
            if (viewModel.composableStatus.value == ComposableStatus.ON_RESUMED) {
                state.animateScrollToPage(state.currentPage + 1)
            }
        }
    }
}
