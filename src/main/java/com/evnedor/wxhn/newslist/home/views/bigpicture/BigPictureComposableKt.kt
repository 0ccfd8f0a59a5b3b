/*
 * Draws one news list item with a big picture: a clickable column with the title (at most two
 * lines), a fixed-height picture, the shared bottom row and an optional divider strip. A tap opens
 * the item's router through IntentUtil and then saves read history, both on the same view model.
 * NewsNormalPictureComposable draws the picture box and puts a play icon over it for video items
 * and a status badge for live items. Both composables read their state only from
 * BigPictureViewModel, so changes to its fields decide what is shown.
 */
package com.evnedor.wxhn.newslist.home.views.bigpicture

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.newsnormal.CommonBottomComposable
import com.evnedor.wxhn.newslist.home.views.newsnormal.LiveStatusBadge
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsTitleComposable

@Composable
fun BigPictureComposable(viewModel: BigPictureViewModel) {
    val context = LocalContext.current
    Column(modifier = Modifier
        .clickable {
            // The route is opened first and read history is saved after it, both in the same click
            // handler.
            IntentUtil.startRouter(
                context,
                viewModel.router
            )
            viewModel.saveReadHistory()
        }
        .padding(top = cn.com.elrotor.composebase.dimen.x(10))) {
        NewsTitleComposable(
            modifier = Modifier.padding(horizontal = cn.com.elrotor.composebase.dimen.x(13)),
            viewModel = viewModel,
            maxLines = 2,
            columnScope = this)

        Spacer(modifier = Modifier.height(x(5)))

        // The picture box sets its own height and horizontal padding, so this call needs no
        // modifier.
        NewsNormalPictureComposable(
            viewModel = viewModel)

        Spacer(modifier = Modifier.height(x(5)))

        // The view model's commonBottomViewModel must be set before this is composed, because the
        // !! throws a NullPointerException when it is null.
        CommonBottomComposable(false, viewModel.commonBottomViewModel!!) {
            viewModel
        }
        Spacer(modifier = Modifier.height(x(5)))

        // When enabled, a 3-unit-tall full-width light strip separates this item from the next
        // one.
        if (viewModel.isShowBottomLine) {
            Spacer(
                modifier = Modifier
                    .height(x(3))
                    .fillMaxWidth()
                    .background(color = Color(0xffF9FAF9))
            )
        }
    }
}

@Composable
fun NewsNormalPictureComposable(
    viewModel: BigPictureViewModel
) {
    Box(
        modifier = Modifier
            .height(x(168))
            .fillMaxWidth()
            .padding(horizontal = cn.com.elrotor.composebase.dimen.x(13))
    ) {
        // The image fills the box's content area, which is 168 units tall and full width minus 13
        // units on each side. FillBounds stretches it to that size without keeping its aspect
        // ratio.
        VocAsyncImage(
            model = viewModel.pictureUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize().clip(RoundedCornerShape(x(2))),
            contentScale = ContentScale.FillBounds,
            pictureSize = PICTURE_SIZE.BIG
        )
        // Play icon over the picture for video items
        if (viewModel.isVideo) {
            // The icon is declared after the image, so it is drawn on top of it, 45 units square
            // and centred.
            Image(
                painter = painterResource(R.mipmap.icon_play_video),
                contentDescription = null,
                modifier = Modifier
                    .size(x(45))
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }
        // The badge comes last, so it is drawn above both the image and the play icon.
        if (viewModel.isLive()) {
            LiveStatusBadge(
                status = viewModel.liveStatusText,
                boxScope = this
            )
        }
    }
}
