/*
 * Renders one fixed mipmap image, sized 34 by 39 units through x, inside a clickable row padded at
 * its end.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.dimen.x

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoWenJiZhe(viewModel: VideoViewModel) {
    Row(
        modifier = Modifier
            .padding(end = x(13))
            .clickable {
                // Clicks are consumed without any action
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil's AsyncImage loads the resource id as its model. With contentDescription null,
        // accessibility services do not announce the image.
        AsyncImage(
            modifier = Modifier
                .padding(end = x(2))
                .size(
                    width = x(34),
                    height = x(39),
                ),
            model = R.mipmap.ic_wenjizhe,
            contentDescription = null,
        )
    }
}
