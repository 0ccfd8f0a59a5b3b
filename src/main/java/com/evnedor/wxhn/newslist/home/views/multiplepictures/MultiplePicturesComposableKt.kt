/*
 * Draws one news-list card built from several pictures: a tappable column with the title, a row of
 * pictures, the shared bottom bar and an optional divider. A tap starts the item's router target
 * and then saves read history. NewsNormalPictureComposable sets the picture row's height from how
 * many URLs tempPictureUrls holds.
 */
package com.evnedor.wxhn.newslist.home.views.multiplepictures

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.home.views.newsnormal.CommonBottomComposable
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsTitleComposable

@Composable
fun MultiplePicturesComposable(viewModel: MultiplePicturesViewModel) {
    val context = LocalContext.current
    // Because clickable comes before padding, the tap area also covers the 10.x top padding.
    Column(
        modifier = Modifier
            .clickable {
                // Navigation starts first and read history is saved second, on every tap.
                IntentUtil.startRouter(context, viewModel.router)
                viewModel.saveReadHistory()
            }
            .padding(top = 10.x)
    ) {
        NewsTitleComposable(
            viewModel,
            modifier = Modifier.padding(horizontal = 13.x),
            columnScope = this
        )
        Spacer(modifier = Modifier.height(5.x))
        NewsNormalPictureComposable(viewModel)
        Spacer(modifier = Modifier.height(5.x))
        // commonBottomViewModel must be set before composition, because the !! throws on null. The
        // lambda hands this card's view model to the bottom bar.
        CommonBottomComposable(false, viewModel.commonBottomViewModel!!) { viewModel }
        Spacer(modifier = Modifier.height(5.x))
        // An optional full-width divider, 3.x tall, drawn in a fixed colour below the card.
        if (viewModel.isShowBottomLine) {
            Spacer(
                modifier = Modifier
                    .height(3.x)
                    .fillMaxWidth()
                    .background(Color(0xFFF9FAF9))
            )
        }
    }
}

/**
 * One URL gives a height of 166.x and two give 96.x. Three or more, like null or empty, give 63.x.
 */
@Composable
fun NewsNormalPictureComposable(viewModel: MultiplePicturesViewModel) {
    // Fewer pictures get a taller row
    var height = 63.x
    // A null list has a null size, which matches neither branch, so it keeps 63.x. An empty list
    // does too, and the row still reserves that height.
    if (viewModel.tempPictureUrls?.size == 2) {
        height = 96.x
    } else if (viewModel.tempPictureUrls?.size == 1) {
        height = 166.x
    }
    Row(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .padding(horizontal = 13.x)
    ) {
        if (!viewModel.tempPictureUrls.isNullOrEmpty()) {
            // Each picture has weight 1f, so with two URLs each takes half of the padded row width
            // minus 1.x, after the single 2.x gap.
            viewModel.tempPictureUrls!!.forEachIndexed { index, it ->
                VocAsyncImage(
                    it,
                    null,
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(2.x)),
                    contentScale = ContentScale.Crop,
                    isLocal = true,
                    pictureSize = PICTURE_SIZE.SMALL
                )
                // Spacer between pictures, not after the last one
                if (index != viewModel.tempPictureUrls!!.size - 1) {
                    Spacer(modifier = Modifier.width(2.x))
                }
            }
        }
    }
}
