/*
 * Draws one 124-by-220 card in a lazy list for the item at a given index, with a picture filling
 * the card and a video-time badge pinned to its bottom-right corner. The list calls invoke with
 * its item scope and index, and invoke forwards to cardItem. A tap runs a handler built from the
 * item's model and the Context held here.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel
import com.evnedor.wxhn.newslist.home.views.jingxuan.VideoTimeComposable

class JingXuanVerticalComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x1x1x2x4(
    private val items: List<JingXuanViewModel.JingXuanItemViewModel>,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        itemScope.cardItem(index)
    }

    @Composable
    fun LazyItemScope.cardItem(index: Int) {
        // The index is read straight from items, so an index outside the list throws.
        val model = items[index]
        // Zero elevation removes the card shadow, and the sizes use the x extension rather than
        // raw dp.
        Card(
            modifier = Modifier
                .height(220.x)
                .width(124.x)
                .background(Color.White)
                .clickable(
                    onClick = JingXuanVerticalComposableJingXuanVerticalComposableClosure1x1x1x2x1x1(
                        model,
                        context
                    )
                ),
            elevation = CardDefaults.cardElevation(0.dp)
        ) {

            Box(modifier = Modifier.fillMaxSize()) {
                // FillWidth scales the picture to the card width and keeps its aspect ratio.
                VocAsyncImage(
                    model = model.pic,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                    pictureSize = PICTURE_SIZE.MIDDLE
                )

                // The modifier order forms the badge: the outer padding spaces it from the card
                // edge, the clip and the translucent black background draw it, and the inner
                // padding insets the time.
                VideoTimeComposable(
                    model = model.relatedModel, modifier = Modifier
                        .padding(4.x)
                        .clip(RoundedCornerShape(2.x))
                        .background(color = Color(0x33000000))
                        .padding(5.x, 3.x)
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }

}
