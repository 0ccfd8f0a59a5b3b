/*
 * Draws the marker under the selected tab. A Box is moved by pagerTabIndicatorOffset, using the
 * pager state and the tab positions, and it holds a bottom-centered image from the app's
 * resources.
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

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.pagerTabIndicatorOffset
import cn.com.elrotor.mobile.xhnnews.R

import coil.compose.AsyncImage

/**
 * 选中标签下方的指示图标
 */
@OptIn(ExperimentalFoundationApi::class)
class XinHuNanHaoFocusHomeActivityContentClosure1x3x1x1(private val state: PagerState) {
    /**
     * Invoked with the list of tab positions; the box follows the pager's current page across
     * those positions.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        Box(
            modifier = Modifier
                .padding(bottom = x(2))
                .pagerTabIndicatorOffset(state, tabPositions),
            contentAlignment = Alignment.BottomCenter
        ) {
            AsyncImage(
                model = R.mipmap.icon_title,
                contentDescription = null,
                modifier = Modifier.size(x(6))
            )
        }
    }
}
