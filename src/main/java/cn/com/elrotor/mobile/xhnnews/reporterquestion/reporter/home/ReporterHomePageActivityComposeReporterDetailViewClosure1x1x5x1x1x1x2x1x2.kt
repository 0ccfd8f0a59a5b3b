/*
 * Draws the label for one tab, taken from labels at its index. The label is bold and dark when the
 * pager's current page equals that index, and normal weight and grey otherwise. Because it reads
 * currentPage, the label restyles itself as the pager moves.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.theme.fontFamily

@OptIn(ExperimentalFoundationApi::class)
class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2x1x2(
    private val labels: List<String>,
    private val index: Int,
    private val state: PagerState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // index must be a valid position in labels, or labels[index] throws
        // IndexOutOfBoundsException.
        VocText(
            text = labels[index],
            fontSize = sp(14),
            fontWeight = if (state.currentPage == index) FontWeight.Bold else FontWeight.Normal,
            color = if (state.currentPage == index) Color(0xFF191F24) else Color(0xFF505154),
            fontFamily = fontFamily
        )

    }
}
