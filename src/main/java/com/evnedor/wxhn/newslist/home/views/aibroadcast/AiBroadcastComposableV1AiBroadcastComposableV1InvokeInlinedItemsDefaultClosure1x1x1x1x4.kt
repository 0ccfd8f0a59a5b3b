/*
 * Draws one tab of a lazy list, reading the tab at position i and painting it as a rounded pill. A
 * tap stores that tab's index in the shared selectedIndex state. Every tab reads the same state,
 * so one tap recomposes them all, and any tab whose index matches shows its background image and a
 * white title.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp

class AiBroadcastComposableV1AiBroadcastComposableV1InvokeInlinedItemsDefaultClosure1x1x1x1x4(
    private val tabs: List<tabModel>,
    private val selectedIndex: MutableState<Int>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // with(scope) brings LazyItemScope into reach so that fillParentMaxWidth below resolves.
        with(scope) {
            val tab = tabs.get(i)
            // remember keeps the same interaction source for this item across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // Passing null as the indication drops the press ripple. The tap writes tab.index
            // rather than the position i, so selection follows the model's own index.
            val modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) { selectedIndex.value = tab.index }
                .background(
                    when (selectedIndex.value) {
                        0 -> Color(4294962406)
                        1 -> Color(4294962406)
                        else -> Color(4294962406)
                    },
                    shape = RoundedCornerShape(x(12))
                )
                .fillParentMaxWidth(0.3f)
                .height(x(24))
            Box(
                modifier = modifier
            ) {
                // The image is drawn first, so it sits under the centred title inside the Box.
                if (selectedIndex.value == tab.index) {
                    Image(
                        painter = painterResource(tab.imageRes),
                        contentDescription = "im_bg",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                VocText(
                    text = tab.title,
                    modifier = Modifier.align(Alignment.Center),
                    color = if (selectedIndex.value == tab.index) Color.White else when (selectedIndex.value) {
                        0 -> Color(4289098097)
                        1 -> Color(4289098097)
                        else -> Color(4289098097)
                    },
                    fontSize = sp(13)
                )
            }
        }
    }
}
