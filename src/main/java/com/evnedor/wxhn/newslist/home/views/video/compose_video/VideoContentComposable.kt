/*
 * Builds the video area as one rounded, padded Box that stacks the player, the preparing overlay,
 * the live state, the mute and live controls and the completion overlay. All of them share the
 * ViewModel, and three also share isVideoStart.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import cn.com.elrotor.composebase.dimen.x

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoContent(
    isVideoStart: MutableState<Boolean>,
    viewModel: VideoViewModel
) {
    Box(
        modifier = Modifier
            .padding(top = x(9))
            .fillMaxSize()
            .fillMaxWidth()
            .height(x(151))
            .clip(RoundedCornerShape(x(3)))
    ) {
        // Box draws its children in call order, so each later composable sits above the earlier
        // ones and the player stays underneath.
        VideoPlayCoreComposable(isVideoStart = isVideoStart, viewModel = viewModel)
        VideoPrepareComposable(viewModel, isVideoStart = isVideoStart)
        // Passing this hands over the BoxScope, so these children can align themselves inside the
        // box.
        VideoLiveState(this, viewModel)
        VideoMuteAndLiveComposable(this, viewModel, isVideoStart)
        VideoCompleteComposable(viewModel)
    }
}
