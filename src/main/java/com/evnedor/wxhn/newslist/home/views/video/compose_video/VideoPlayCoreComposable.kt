/*
 * Holds three layers for the video area: the player view, a mute toggle and a replay overlay. The
 * first two are shown only after isVideoStart becomes true; the third depends only on the item's
 * videoPlayState. The mute and replay actions go to the VideoPlayer singleton, so they act on
 * whatever that shared player is currently playing.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import xyz.doikki.videoplayer.player.VideoView

/**
 * 播放层：isVideoStart 变为 true 时放入 VideoAndroidView 并开始播放（封面等叠层画在它上面）
 */
@Composable
fun VideoPlayCoreComposable(isVideoStart: MutableState<Boolean>, viewModel: VideoViewModel) {
    if (isVideoStart.value) {
        // The factory runs only when the AndroidView first enters composition, so playVideo is
        // called once per start; if isVideoStart turns false again, the view leaves composition.
        AndroidView(
            factory = { VideoAndroidView(it, viewModel).apply { playVideo() } },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * 播放中右下角的静音开关（共用播放器的静音状态）
 */
@Composable
fun VideoMuteAndLiveComposable(boxScope: BoxScope, viewModel: VideoViewModel, isVideoStart: MutableState<Boolean>) {
    // Returns before touching the player, so nothing is drawn before playback starts.
    if (!isVideoStart.value) return
    val player = VideoPlayer.getInstance()
    with(boxScope) {
        // The icon follows the shared mute state: true shows ic_xs_mute, false shows
        // ic_xs_mute_off.
        Image(
            painterResource(if (player.muteState.value) R.drawable.ic_xs_mute else R.drawable.ic_xs_mute_off),
            null,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(8.x)
                .size(20.x)
                .clickable { player.toggleMute() }
        )
    }
}

/**
 * 播放完毕后盖一层“重播”，点按从头再播
 */
@Composable
fun VideoCompleteComposable(viewModel: VideoViewModel) {
    // Any state other than the player's completed constant draws nothing.
    if (viewModel.videoPackage.videoPlayState.value == VideoView.STATE_PLAYBACK_COMPLETED) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickable { VideoPlayer.getInstance().replay() },
            contentAlignment = Alignment.Center
        ) {
            VocText("重播", color = Color.White, fontSize = 13.sp)
        }
    }
}
