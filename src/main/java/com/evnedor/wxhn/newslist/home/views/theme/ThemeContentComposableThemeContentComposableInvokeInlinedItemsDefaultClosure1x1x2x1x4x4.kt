/*
 * Draws one cell of a lazy list of theme news items: a fixed-width column with a bordered image
 * above a title of up to two lines. Compose calls invoke with the item's index. The class keeps
 * the whole list and the context, and looks the entry up on each call. Tapping anywhere on the
 * cell runs a click handler built from the context and that entry.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import android.content.Context

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.views.VocAsyncImage

class ThemeContentComposableThemeContentComposableInvokeInlinedItemsDefaultClosure1x1x2x1x4x4(
    val items: List<ThemeNewsModel>,
    val context: Context
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list and must be below items.size, or this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // The whole column, image and title together, is the tap target. A new handler object is
        // built from the context and item on each recomposition.
        Column(
            Modifier
                .width(111.x)
                .clickable(
                    onClick = ThemeContentComposableThemeContentComposableClosure1x1x2x1x4x1x1(context, item),
                )
        ) {
            // The 1.x padding inside the 1.x semi-transparent white border keeps the image inside
            // the border line. The image is then clipped to the same 3.x corner radius.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(73.x)
                    .border(
                        1.x,
                        Color(0x4DFFFFFF),
                        RoundedCornerShape(
                            3.x
                        )
                    )
                    .padding(1.x)
            ) {
                // FillBounds stretches the picture to fill the 73.x-high box without keeping its
                // aspect ratio. The content description is null.
                VocAsyncImage(
                    imageUrl = item.pic,
                    null,
                    //图片比控件小放大，比控件大缩小
                    contentScale =  ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(3.x)),
                    crossfade = true
                )
            }
            // A null title is shown as blank text.
            VocText(
                text = item.title?.toString() ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = Color.Black,
                fontSize = 13.sp,
                lineHeight = 17.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 3.x, end = 3.x, top = 5.x)
            )
        }
    }

}
