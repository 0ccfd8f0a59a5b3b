/*
 * Returns the indicator lambda for a pager tab row. Given the current tab positions, it draws a 6
 * by 6 selected-indicator image centred in a box. The box's placement comes from
 * xhnPagerTabIndicatorOffset, which combines pagerState with those positions.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.xhnPagerTabIndicatorOffset
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xiangwen.R

/**
 * 选中切换button标识
 */
@OptIn(ExperimentalFoundationApi::class)
fun XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x1(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    run {
        // The base modifier fixes the box at 38 high with 1 of bottom padding before the offset is
        // applied. The dot is therefore centred in the 37 left above the padding.
        Box(
            modifier = xhnPagerTabIndicatorOffset(
                modifier = Modifier
                    .height(38.x)
                    .padding(bottom = 1.x),
                pagerState = pagerState,
                tabPositions = tabPositions
            ),
            contentAlignment = Alignment.Center
        ) {
            VocAsyncImage(
                model = R.mipmap.xiangwen_tablayout_selected_indicator,
                modifier = Modifier
                    .width(6.x)
                    .height(6.x),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
