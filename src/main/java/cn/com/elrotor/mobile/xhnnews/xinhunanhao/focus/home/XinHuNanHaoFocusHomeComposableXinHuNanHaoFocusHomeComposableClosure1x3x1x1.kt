/*
 * Holds the pager state and, when invoked with tab positions, draws a 6dp icon centred at the
 * bottom of a box. The box is placed by xhnPagerTabIndicatorOffset using those positions and the
 * pager state.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.xhnPagerTabIndicatorOffset
import cn.com.elrotor.mobile.xhnnews.R
import coil.compose.AsyncImage

// 选中tab下方的指示图标
@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoFocusHomeComposableXinHuNanHaoFocusHomeComposableClosure1x3x1x1(
    private val pagerState: PagerState
) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // The bottom padding comes before the offset modifier, so the icon sits 2dp above the
        // box's bottom edge wherever the offset moves it.
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .xhnPagerTabIndicatorOffset(
                    pagerState,
                    tabPositions
                ), contentAlignment = Alignment.BottomCenter
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            AsyncImage(
                model = R.mipmap.icon_title,
                contentDescription = null,
                modifier = Modifier.size(6.dp)
            )
        }
    }
}
