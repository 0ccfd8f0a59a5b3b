/*
 * Shows the user's own questions as a row of three tabs above a question list, with one shared
 * tabState driving both. beforeContent sets tabState from the launching intent's integer "type"
 * extra. Tapping a tab writes that tab's index into tabState. Body passes the current value to
 * QuestionListComposable. tabState is a MutableIntState read during composition, so each change
 * restyles the tab row and re-runs the list call with the new index.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.theme.AppTheme

/**
 * 我的提问
 */
class MineQuestionActivity : BaseComposeActivity() {
    /**
     * It lives on the activity rather than in a remember block, so Body, beforeContent and every
     * tab item share it; the tabs use the values 0, 1 and 2.
     */
    val tabState: MutableIntState = mutableIntStateOf(0) // 当前选择的tab index
    override fun getActionBarTitle(): String {
        return "问记者"
    }

    @Composable
    override fun Body() {
        AppTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(x(17)),
                    verticalAlignment = Alignment.CenterVertically,
                    contentPadding = PaddingValues(start = x(13), end = x(13))
                ) {
                    // Each title's position in this list is the value written to tabState when it
                    // is tapped, so an intent "type" of 1 highlights "已发布" only while the list
                    // keeps this order.
                    itemsIndexed(listOf("待发布", "已发布", "已回复")) { index, title ->
                        ReporterAreaItemComposable(index, title)
                    }
                }

                Spacer(
                    modifier = Modifier
                        .padding(top = x(9), bottom = x(4))
                        .fillMaxWidth()
                        .height(x(4))
                        .background("#FFF6F6F6".colorFromHex())
                )
                // Reading tabState here means a tab switch recomposes this call with the new
                // index.
                QuestionListComposable(tabState.intValue)
            }

        }

    }

    override fun beforeContent() {
        // A missing "type" extra gives 0, the first tab; a value outside 0..2 highlights no tab
        // but is still passed on to the list.
        tabState.intValue = intent.getIntExtra("type", 0)
    }

    @Composable
    fun ReporterAreaItemComposable(index: Int, title: String) {
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .wrapContentHeight().noAnimateClick {
                    // The click only updates the shared state; the highlight and the list content
                    // follow on recomposition.
                    tabState.intValue = index
                },
            contentAlignment = Alignment.BottomStart
        ) {
            // 底部横条
            if (tabState.intValue == index) {
                // The bar is drawn before the text in a BottomStart-aligned Box, so it sits along
                // the title's bottom edge. Its width follows the Box's intrinsic max width less
                // the end padding, and the gradient fades one color from opaque to fully
                // transparent.
                Box(
                    modifier = Modifier
                        .padding(end = x(5))
                        .height(x(5))
                        .fillMaxWidth()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    "#FFDDAF7C".colorFromHex(),
                                    "#00DDAF7C".colorFromHex()
                                )
                            )
                        )
                )
            }
            // The selected tab gets dark bold text at the larger size and the others grey normal
            // text, so a tab's width changes when it is selected.
            VocText(
                text = title,
                color = (if (tabState.intValue == index) "#FF191F24" else "#FF929394").colorFromHex(),
                fontSize = if (tabState.intValue == index) sp(16) else sp(14),
                fontWeight = if (tabState.intValue == index) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
