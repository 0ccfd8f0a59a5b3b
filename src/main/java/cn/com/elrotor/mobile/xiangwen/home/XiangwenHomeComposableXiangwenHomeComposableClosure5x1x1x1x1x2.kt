/*
 * Builds the tab-row content as a composable lambda that emits one XhnTab per entry in tabIndices.
 * A tab counts as selected when its position in the list equals the pager's current page.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.utils.tablayout.XhnTab

import kotlinx.coroutines.CoroutineScope

/**
 * 标签栏：每个标签按位置与当前页比较是否选中
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2(
    tabIndices: List<Int>,
    pagerState: PagerState,
    scope: CoroutineScope
): @Composable () -> Unit = {
    run {
        // Only the position is used and the element value is ignored, so with tabIndices [5, 6, 7]
        // the tabs still select on pages 0, 1 and 2.
        tabIndices.forEachIndexed { titleIndex, _ ->
            XhnTab(
                pagerState.currentPage == titleIndex,
                XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2x1x1(scope,pagerState,titleIndex),
                content = XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2x1x2(
                    titleIndex,pagerState
                )
            )
        }
    }
}
