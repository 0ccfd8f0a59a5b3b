/*
 * Draws the selection indicator for a pager's tab row. It takes the tab positions from the row and
 * builds a white box. xhnPagerTabIndicatorOffset places that box under the current tab using the
 * pager state. A short gradient bar sits at the box's bottom-left corner. The bar's width depends
 * on the current page, so the indicator changes size as well as position when the page changes.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.utils.tablayout.TabPosition
import cn.com.elrotor.composebase.utils.tablayout.xhnPagerTabIndicatorOffset

@OptIn(ExperimentalFoundationApi::class)
class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x1(
    private val state: PagerState,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // The box is 26 units tall. The 5-unit bottom padding lifts the bar 5 units above the
        // box's lower edge, because contentAlignment pins the bar to the bottom start of the
        // padded area.
        Box(
            Modifier
                .height(x(26))
                .padding(bottom = x(5))
                .background(color = Color.White)
                .xhnPagerTabIndicatorOffset(state, tabPositions),
            contentAlignment = Alignment.BottomStart
        ) {
            // The bar is 41 units wide on page 0 and 61 units wide on any other page. For example,
            // when currentPage is 2 the width is x(61). The gradient fades the same colour to full
            // transparency.
            Spacer(
                Modifier
                    .width(x(if (state.currentPage == 0) 41 else 61))
                    .height(x(6))
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                "#FFDDAF7C".colorFromHex(),
                                "#00DDAF7C".colorFromHex()
                            )
                        ),
                    )
            )
        }
    }
}
