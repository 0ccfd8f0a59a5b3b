/*
 * Draws one row of an endlessly cycling comment ticker in a lazy list. Its index is wrapped over
 * the view model's comments to pick the text and looked up in the LazyListState's layout info to
 * set the row's opacity; the text sits in a rounded translucent pill.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import kotlin.math.absoluteValue

internal class ThemeContentComposableThemeContentComposableClosure1x1x2x1x1x1(
    val model: ThemeContentViewModel,
    val state: LazyListState
) :
    @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Comments must be non-empty, as index % 0 throws; with 3 comments, index 7 shows comments[1].
     */
    @Composable
    override fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        // The comment list is cycled endlessly, so the index wraps around
        val commentItem =
            model.comments[index % model.comments.size]
        // Reading layoutInfo inside graphicsLayer updates alpha at layer time as the list scrolls;
        // a fraction of magnitude 0.5 gives 1 - 0.35 = 0.65, and 1 gives 0.3.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Fade the item out the further it is from its resting position
                    alpha =
                        1 - state.layoutInfo.itemVisibleFraction(
                            index
                        ).absoluteValue * 0.7f
                }
        ) {
            // Corner radius 9 is half the height 18, so both ends are fully round.
            Box(
                modifier = Modifier
                    .height(18.x)
                    .clip(RoundedCornerShape(9.x))
                    .background(
                        color = Color(0x1A000000)
                    )
                    .padding(horizontal = 6.x)
            ) {
                // maxLines 1 with an ellipsis keeps long comments inside the pill.
                VocText(
                    commentItem.Content,
                    modifier = Modifier.align(
                        Alignment.CenterEnd
                    ),
                    color = Color(0xE6FFFFFF),
                    size = 10.sp,
                    textOverflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
