/*
 * Draws one picture item as a tappable column: a top gap, a cropped rounded image loaded from
 * pictureUrl, a bottom gap and a light divider. A tap anywhere in the item starts the item's
 * router through IntentUtil.
 */
package com.evnedor.wxhn.newslist.home.views.pictureview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage

@Composable
public fun renderPicture(viewModel: PictureViewModel) {
    // LocalContext can only be read during composition, so it is captured here for the
    // non-composable click lambda below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .clickable {
                IntentUtil.startRouter(context, viewModel.router)
            }
            .padding(horizontal = x(13))
    ) {
        // This gap and the one below frame the image with equal x(5) space.
        Spacer(modifier = Modifier.height(x(5)))
        // The image fills the width at a fixed 94 dp height, clipped to 3 dp rounded corners, and
        // is cropped to fill it.
        VocAsyncImage(
            model = viewModel.pictureUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(x(94))
                .clip(RoundedCornerShape(x(3))),
            contentScale = ContentScale.Crop
        )
        // The divider stays inside the column's horizontal padding, so it is inset x(13) on each
        // side rather than spanning the full width.
        Spacer(modifier = Modifier.height(x(5)))
        // Bottom divider
        Spacer(
            modifier = Modifier
                .height(x(3))
                .fillMaxWidth()
                .background(Color(0xFFF9FAF9))
        )
    }
}
