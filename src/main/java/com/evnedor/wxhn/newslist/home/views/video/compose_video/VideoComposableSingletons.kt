/*
 * Wraps VideoItem in a composable lambda that takes a VideoViewModel.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.runtime.Composable

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

val lambda1: @Composable (VideoViewModel) -> Unit = { item: VideoViewModel ->
    VideoItem(item)
}
