/*
 * A composable function object that draws one cell of a lazy list. The index selects a Witness
 * from witnesses, and the cell shows it in a fixed-size, clickable box with corners clipped by
 * RoundedCornerShape. The Witness picture fills the box and is cropped to fit. A title overlay
 * appears only when the Witness asks for it, and a duration badge is always drawn in the
 * bottom-end corner. The click action is built from the same Witness and model, so each cell
 * handles its own item.
 */
package com.evnedor.wxhn.newslist.home.views.duanshipin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.jingxuan.VideoTimeComposable

/**
 * Implementing the (LazyItemScope, Int) -> Unit function type lets an instance be passed anywhere
 * a lazy-list item content lambda of that shape is expected.
 */
class DuanShiPinComposableDuanShiPinComposableInvokeInlinedItemsDefaultClosure1x2x4(
    val witnesses: List<Witness>,
    val model: DuanShiPinViewModel
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val position = index
        // Precondition: index must lie in 0 until witnesses.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val witness = witnesses[position]
        // The clip comes after clickable in the modifier chain. So the rounded clip bounds the
        // children drawn inside the box, while the click area is the full 220 by 124 box.
        Box(
            modifier = Modifier
                .height(220.x)
                .width(124.x)
                .clickable(onClick = DuanShiPinComposableDuanShiPinComposableClosure1x2x1x1(witness, model))
                .clip(RoundedCornerShape(2.x))
        ) {
            // Crop keeps the picture's aspect ratio and trims the overflow, so the image always
            // covers the whole cell.
            VocAsyncImage(
                model = witness.picture,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                pictureSize = PICTURE_SIZE.MIDDLE
            )
            //标题信息
            if ("1"==witness.show_video_title) {
                // The check compares against the literal "1", so a null or any other value of
                // show_video_title skips this overlay without throwing. The overlay is 95 high and
                // anchored to the bottom of the cell.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(95.x)
                        .align(Alignment.BottomCenter)
                ) {
                    // This is drawn first inside the overlay, so the title text below renders on
                    // top of this background image.
                    AsyncImage(
                        model = R.mipmap.ic_dsp_title_bg,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    // The title is limited to two lines and ends with an ellipsis when longer. It
                    // sits at the bottom start, with 27 bottom padding lifting it above the lower
                    // edge.
                    VocText(
                        text = witness.title.toString(),
                        fontSize = 13.sp,
                        color = Color.White,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.align(Alignment.BottomStart).padding(start = 9.x, end = 9.x, bottom = 27.x)
                    )
                }
            }



            // Modifier order sets the layout. The outer 4 padding insets the badge from the cell
            // edge, then the translucent black background (alpha 0x66) is painted. The inner 5 by
            // 3 padding then spaces the duration text inside that background.
            VideoTimeComposable(
                modifier = CornerRadiusModifiers.roundCorner(2, Modifier
                    .padding(4.x))
                    .background(Color(0x66000000))
                    .padding(horizontal = 5.x, vertical = 3.x)
                    .align(Alignment.BottomEnd),
                videoTime = witness.duration
            )
            }
    }

}
