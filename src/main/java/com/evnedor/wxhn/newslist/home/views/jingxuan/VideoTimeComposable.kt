/*
 * Draws a play icon followed by a white duration caption for list cards. The overload that takes a
 * model picks its text by the model's type: a VideoViewModel gives a formatted duration, and a
 * NewsNormalViewModel gives its videoDuration string. When that text is empty, that overload draws
 * nothing. The overload that takes plain values always draws the row, falling back from a
 * formatted videoTime to caption and then to an empty string.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuan

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.DateUtil

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoTimeComposable(modifier: Modifier, model: BaseViewModel?) {
    // Any other model type, or a null model, yields "", which hides the row below.
    val text: String? = when (model) {
        is VideoViewModel -> {
            val duration = model.videoPackage?.video?.duration ?: 0
            // Needs both a present video and a positive duration; a missing video maps to 0
            // through the elvis, so it also yields "".
            if (model.videoPackage?.video != null && duration > 0) {
                DateUtil.formatDuration(duration.toLong())
            } else {
                ""
            }
        }

        is NewsNormalViewModel -> {
            // "0" is treated the same as a missing duration, so a zero-length video shows no
            // badge.
            if (model.videoDuration.isNullOrEmpty() || model.videoDuration == "0") {
                ""
            } else {
                model.videoDuration
            }
        }

        else -> ""
    }
    // The icon is drawn only together with non-empty text; it never appears by itself.
    if (!text.isNullOrEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // The gap between icon and text comes from end padding on the icon here, but from
            // start padding on the text in the other overload.
            AsyncImage(
                model = R.mipmap.ic_collection_play,
                contentDescription = null,

                modifier = Modifier
                    .padding(end = x(2))
                    .width(x(7))
                    .height(x(8)),
                contentScale = ContentScale.FillBounds
            )
            VocText(
                text = text,
                color = Color.White,
                fontSize = sp(9)
            )
        }
    }
}

/**
 * Unlike the model overload, this one draws the row even when there is no text, leaving the icon
 * next to an empty label.
 */
@Composable
fun VideoTimeComposable(
    modifier: Modifier = Modifier,
    videoTime: Int? = null,
    caption: String? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AsyncImage(
            model = R.mipmap.ic_collection_play,
            contentDescription = null,

            modifier = Modifier
                .width(x(7))
                .height(x(8)),
            contentScale = ContentScale.FillBounds
        )
        VocText(
            text = if(videoTime!=null&& videoTime>0) DateUtil.formatDuration(videoTime.toLong()) else caption
                ?: "",
            modifier = Modifier.padding(start = x(2)),
            color = Color.White,
            fontSize = sp(9)
        )
    }
}
