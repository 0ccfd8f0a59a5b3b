/*
 * Draws one tab cell of a lazy row whose look depends on a shared selected-index state. Tapping
 * the cell runs SelectTabAction, which writes this tab's index into that state. Because every cell
 * reads the same state, the change recomposes them all: the matching cell draws its image as a
 * cropped background with white text, and the rest keep a grey text colour on a light grey rounded
 * background. For example, if the state holds 1, only the tab whose index is 1 shows its image.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x

/**
 * 栏目
 */
class AiBroadcastComposableAiBroadcastComposableInvokeInlinedItemsDefaultClosure1x4x1x4(
    private val items: List<*>,
    private val state: MutableState<Int>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Each entry must be a TabModel; any other type throws ClassCastException here.
        val model = items[index] as TabModel
        // The interaction source is remembered so it survives recomposition, and indication = null
        // below turns off the pressed-state ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // fillParentMaxWidth is only available inside LazyItemScope, so the modifier is built
        // within the scope.
        val modifier = with(scope) {
            // The width is fixed first at 30% of the parent, so the later size call mainly sets
            // the height to x(24).
            Modifier
                .clickable(
                    interactionSource,
                    indication = null,
                    onClick = SelectTabAction(state, model))
                .background(Color(0xFFF8F8F8), RoundedCornerShape(x(12)))
                .fillParentMaxWidth(0.3f)
                .size(x(24))
        }
        Box(modifier = modifier) {
            // The image is declared before the title in the Box, so the text is drawn on top of
            // it.
            if (state.value == model.index) {
                Image(
                    painter = painterResource(id = model.imageRes),
                    contentDescription = "im_bg",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
            val color =
                if (state.value == model.index) Color.White else Color(0xFF5D5D5D)
            // The title is always centred, whether or not the image is shown.
            VocText(
                model.title,
                modifier = Modifier.align(Alignment.Center),
                color = color,
                fontSize = sp(13)
            )
        }
    }
}
