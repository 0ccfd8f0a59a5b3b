/*
 * Draws one service entry in a lazy list as a column holding an image, a one-line title and a
 * small arrow. The selected entry is the one whose sortOrder equals the shared MutableState<Int>.
 * Clicking an entry writes its sortOrder into that state through SelectServiceLambda. Every entry
 * reading the state then recomposes, so the matching entry shows a full-opacity image, dark text
 * and a visible arrow, while the others are dimmed and grey with the arrow hidden.
 */
package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R

class ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<ServiceItem>,
    private val state: MutableState<Int>,
    private val model: ServiceComposableModel
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The row is looked up in items, while the text width below is set by the size of
        // model.services.
        val item = items[index]
        val interactionSource = remember { MutableInteractionSource() }
        // With indication = null a press shows no ripple or highlight, so the only visible result
        // is the change of selection.
        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SelectServiceLambda(state, item)
            )
        ) {
            // The image is drawn at 0.6 alpha unless this item's sortOrder equals the selected
            // value. A null sortOrder never equals the Int state.
            VocAsyncImage(
                item.link,
                null,
                Modifier
                    .width(x(30))
                    .height(x(30))
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally)
                    .alpha(if (item.sortOrder == state.value) 1f else 0.6f)
            )
            Spacer(modifier = Modifier.height(x(5)))
            // This uses the same selection test as the image: dark when selected, grey otherwise.
            // Both colours are fully opaque.
            val color = if (state.value == item.sortOrder) Color(0xFF131516) else Color(0xFF9EA4A9)
            // Text is 60 wide unless there are exactly four services, when it is 65.
            val textWidth = if (model.services.size != 4) 60 else 65
            // Padding comes before width in the chain, so the text box is 60 (or 65) wide and the
            // entry takes 3 more at its end, for example 63 in all.
            VocText(
                item.title.toString(),
                Modifier
                    .padding(end = x(3))
                    .width(x(textWidth)),
                color,
                sp(11),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            // When the entry is not selected, the arrow is only hidden with alpha 0 and still
            // takes its 14 by 7 space, so selected and unselected entries stay the same height.
            Image(
                painterResource(R.mipmap.ic_service_up_arrow),
                "up_arrow",
                Modifier
                    .width(x(14))
                    .height(x(7))
                    .align(Alignment.CenterHorizontally)
                    .alpha(if (state.value == item.sortOrder) 1f else 0f)
            )
        }
    }
}
