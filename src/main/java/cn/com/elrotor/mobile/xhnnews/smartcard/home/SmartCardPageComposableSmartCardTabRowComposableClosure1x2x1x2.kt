/*
 * Draws one tab title in the smart card pager as a composable function object. Each call compares
 * the pager's current page with this tab's index and picks the text color and weight from that one
 * comparison, so only the selected tab stands out.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardSubViewModel

/**
 * Title of one smart card tab; drawn highlighted and bold while its page is the current one.
 */
class SmartCardPageComposableSmartCardTabRowComposableClosure1x2x1x2(
    val model: SmartCardSubViewModel,
    val state: PagerState,
    val index: Int
) : @Composable () -> Unit {

    /**
     * Reading state.currentPage during composition makes this title recompose whenever the pager
     * settles on another page.
     */
    @Composable
    override fun invoke() {
        VocText(
            text = model.name,
            modifier = Modifier.padding(horizontal = 6.5.x),
            fontSize = 14.xSp,
            color = if (state.currentPage == index) {
                Color(0xFFFFF2DA)
            } else {
                // Same color as the selected tab but with alpha 0xB3 (179 of 255, about 70%), so
                // unselected titles look dimmed.
                Color(0xB3FFF2DA)
            },
            fontWeight = if (state.currentPage == index) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            },
            lineHeight = 19.xSp
        )
    }


}
