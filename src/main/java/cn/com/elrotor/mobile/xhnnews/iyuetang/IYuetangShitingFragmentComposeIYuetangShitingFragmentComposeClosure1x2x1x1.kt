/*
 * Works out whether one pager page's content counts as resumed or paused by combining lifecycle
 * events with a visibility flag and the pager's current page.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetang

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

@OptIn(ExperimentalFoundationApi::class)
class IYuetangShitingFragmentComposeIYuetangShitingFragmentComposeClosure1x2x1x1(
    private val lifecycleEvent: State<Lifecycle.Event>,
    private val visible: MutableState<Boolean>,
    private val page: Int,
    private val pagerState: PagerState,
) : () -> ComposableStatus {
    override fun invoke(): ComposableStatus {
        // Pause, stop and destroy events force paused before visibility is checked. Any other
        // event falls through to the visibility test.
        return when {
            lifecycleEvent.value == Lifecycle.Event.ON_DESTROY -> ComposableStatus.ON_PAUSED
            lifecycleEvent.value == Lifecycle.Event.ON_PAUSE -> ComposableStatus.ON_PAUSED
            lifecycleEvent.value == Lifecycle.Event.ON_STOP -> ComposableStatus.ON_PAUSED
            // A page resumes only when it is visible and also current. For example, page 1 while
            // currentPage is 0 stays paused.
            visible.value -> if (page == pagerState.currentPage) ComposableStatus.ON_RESUMED else ComposableStatus.ON_PAUSED
            else -> ComposableStatus.ON_PAUSED
        }
    }
}
