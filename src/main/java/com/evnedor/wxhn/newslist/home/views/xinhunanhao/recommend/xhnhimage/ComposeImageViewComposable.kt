/*
 * Shows a remote image in a box of fixed width and height in dp, cropped to fill the box and
 * optionally clipped round.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.xhnhimage

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cn.com.elrotor.mobile.common.views.VocAsyncImage

@Composable
fun ComposeImageViewComposable(
    url: String,
    width: Float,
    height: Float,
    placeholder: Int = -1,
    error: Int = -1,
    circle: Boolean = false
) {
    // The float sizes are read as dp, and circle picks a 100 percent corner size, which turns a
    // square box into a circle; otherwise corners stay square.
    VocAsyncImage(
        url, "", modifier = Modifier
            .height(height.dp)
            .width(width.dp)
            .clip(RoundedCornerShape(if (circle) 100 else 0)),
        contentScale = ContentScale.Crop
    )
}
