/*
 * Decides whether the pager page at index should count as resumed or paused. ON_RESUMED comes back
 * only when the latest lifecycle event is not ON_DESTROY, ON_PAUSE or ON_STOP, isSelected is true,
 * and the pager's current page equals index. Every other case gives ON_PAUSED.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus.ON_PAUSED

internal class NewsIndicatorComposableNewsContentComposableClosure3x1x1(
    private val lifecycleEvent: State<Lifecycle.Event>,
    private val isSelected: MutableState<Boolean>,
    private val index: Int,
    private val pagerState: PagerState,
) : () -> ComposableStatus {
    /**
     * Each call reads the current lifecycle event, selection flag and page, so the result follows
     * their latest values.
     */
    override fun invoke(): ComposableStatus {
        return if (lifecycleEvent.value == Lifecycle.Event.ON_DESTROY) {      //切换到其它界面
            ON_PAUSED
        } else if (lifecycleEvent.value == Lifecycle.Event.ON_PAUSE) {              //手机锁屏
            ON_PAUSED
        } else if (lifecycleEvent.value == Lifecycle.Event.ON_STOP) {
            ON_PAUSED
        } else if (isSelected.value) {
            // For example, with index 2 the result is ON_RESUMED when currentPage is 2 and
            // ON_PAUSED when it is 3.
            if (index == pagerState.currentPage) {
                ComposableStatus.ON_RESUMED
            } else {
                ON_PAUSED
            }
        } else {
            ON_PAUSED
        }
    }
}
