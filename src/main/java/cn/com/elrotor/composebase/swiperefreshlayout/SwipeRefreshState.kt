/*
 * Holds the pull state shared between SwipeRefreshLayout and its header composable.
 */
package cn.com.elrotor.composebase.swiperefreshlayout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * 下拉刷新状态：是否正在刷新、头部已拉出的高度（px）与触发刷新的高度（px）
 */
class SwipeRefreshState(isRefreshing: Boolean) {
    var isRefreshing by mutableStateOf(isRefreshing)
    var isSwipeInProgress by mutableStateOf(false)
    var indicatorOffset by mutableFloatStateOf(0f)
    /**
     * The trigger is in px. Progress is 0 while the trigger is 0; an offset of 60 against a
     * trigger of 120 gives 0.5.
     */
    var refreshTrigger by mutableFloatStateOf(0f)

    /** 已拉出的比例，1 为到达刷新位置 */
    val progress: Float
        get() = if (refreshTrigger <= 0f) 0f else indicatorOffset / refreshTrigger
}
