/*
 * Draws one cell of the group sidebar, a 78 by 40 box whose look depends on whether the group's
 * title equals viewModel.titleState.value. A matching cell gets a white background, #E32415 label
 * and a #E32415 bar at its leading edge. Any other cell gets a #F6F6F6 background and a #666666
 * label. Every cell has a thin bottom divider, and tapping it runs a Closure1x1x1x1 handler built
 * from the selecting view model, the tapped group and the list view model.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.XinHuNanHaoFocusGroupViewModel

class XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableInvokeInlinedItemsDefaultClosure1x1x4(
    private val groups: List<XinHuNanHaoFocusGroupViewModel>,
    private val viewModel: XinHuNanHaoFocusGroupViewModel,
    private val listViewModel: XinHuNanHaoFocusListViewModel
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // p2 must be a valid index into groups, or the list lookup throws.
        val item = groups[p2]
        // Selection is judged by title equality, so groups sharing a title are all drawn as
        // selected.
        Box(
            modifier = Modifier
                .width(78.x)
                .height(40.x)
                .background(
                    if (item.title == viewModel.titleState.value) Color.White else "#F6F6F6".colorFromHex()
                )
                .noAnimateClick(
                    XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x1x1x1(
                        viewModel,
                        item,
                        listViewModel
                    )
                )
        ) {
            // The label shows summary rather than title, cut to one line with an ellipsis, and its
            // colour follows the same title test as the background.
            VocText(
                modifier = Modifier.align(Alignment.Center),
                text = item.summary, fontSize = 12.sp,
                color = if (item.title == viewModel.titleState.value) "#E32415".colorFromHex() else "#666666".colorFromHex(),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This 0.5 dp separator along the bottom is drawn for every cell, selected or not.
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                color = "#EAEAEA".colorFromHex(),
                thickness = 0.5.dp
            )
            // Vertical bar marking the selected group
            if (item.title == viewModel.titleState.value) {
                // With no alignment given, the Box places this at its top-start corner, so the
                // full-height strip, 3.x wide, lines the leading edge.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(3.x),
                    color = "#E32415".colorFromHex()
                )
            }
        }
    }
}
