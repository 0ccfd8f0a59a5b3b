/*
 * Produces the title for the tab at index. Reading pagerState.currentPage makes the current tab
 * draw dark and bold, and the others lighter and normal weight.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.theme.fontFamily

/**
 * 选中按钮title
 */
fun XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x2x1x2(index:Int, pagerState: PagerState): @Composable () -> Unit = {
    run {
        VocText(
            text = when (index) {
                0 -> "精选投诉"
                1 -> "最新反馈"
                else -> "记者行动"
            },
            color = if (pagerState.currentPage == index) Color(0xFF191F24)
            else Color(0xFF505154),
            fontSize = 14.sp,
            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
            fontFamily = fontFamily
        )
    }
}
