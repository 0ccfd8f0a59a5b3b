/*
 * Draws a cover layer over a video player and picks its overlay from the view model's integer play
 * state. A remembered flag decides whether the cover is drawn at all. An effect keyed on the state
 * resets that flag after each change. Inside the cover, the cover image is drawn first and at most
 * one overlay goes on top, because the three state checks exclude each other. Tapping the
 * mobile-network overlay changes the shared VideoViewManager and then resumes the shared
 * VideoHomePlayer.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

import xyz.doikki.videoplayer.player.VideoViewManager

// Play state values: 0 shows the play button, 1 shows a loading indicator,
// 8 asks before playing on a mobile network.
@Composable
fun VideoPlayerPrepareComposable(
    viewModel: VideoViewModel
) {
    // This starts as true, so the cover appears on first composition. The effect below updates it
    // only after composition, so a state that hides the cover still shows it until the effect
    // runs. remember keeps the value across recompositions but not after leaving composition.
    var showCover by remember { mutableStateOf(true) }
    if (showCover) {
        Box(modifier = Modifier.fillMaxSize()) {
            VocAsyncImage(
                viewModel.videoPackage.cover,
                null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth(),
                useCache = true,
                pictureSize = PICTURE_SIZE.BIG,
                showCover = true
            )
            if (viewModel.videoPackage.videoPlayState.value == 0) {
                // With size 34 and corner radius 17, the clip makes a circle, and the
                // semi-transparent dark fill sits under the icon.
                Box(
                    modifier = Modifier
                        .size(34.x)
                        .clip(RoundedCornerShape(17.x))
                        .background(Color(0xCC141416))
                        .align(Alignment.Center)
                ) {
                    // The model is a drawable resource id rather than a URL, drawn at 13 by 16 in
                    // the middle of the 34 circle.
                    AsyncImage(
                        model = R.mipmap.ic_video_play_button,
                        contentDescription = null,
                        modifier = Modifier
                            .width(13.x)
                            .height(16.x)
                            .align(Alignment.Center)
                    )
                }
            }

            if (viewModel.videoPackage.videoPlayState.value == 1) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
            }
            if (
                viewModel.videoPackage.videoPlayState.value == 8
            ) {

                // The black background covers the cover image entirely, and the whole column is
                // clickable, not just the button-styled text.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .clickable {
                            // Mobile playback is enabled before resumePlay is called, so the
                            // resume runs with that setting already in place.
                            VideoViewManager.instance().setPlayOnMobileNetwork(true)
                            VideoHomePlayer.getInstance().resumePlay()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    VocText(
                        "您正在使用移动网络，继续播放将消耗流量",
                        color = Color.White,
                        modifier = Modifier.padding(
                            bottom = 13.x
                        ),
                        fontSize = 11.sp
                    )
                    // This text has no click handler of its own, so a tap here is handled by the
                    // enclosing column's clickable.
                    VocText(
                        "继续播放", color = Color.White, modifier = Modifier
                            .clip(
                                RoundedCornerShape(10.x)
                            )
                            .background(Color(0xFFF84B45))
                            .padding(
                                vertical = 3.x,
                                horizontal = 14.x
                            ), fontSize = 11.sp
                    )
                }
            }
        }
    }
    // The effect re-runs whenever the state value changes. The when has no else branch, so state 2
    // or any unlisted value leaves showCover unchanged. For example, going from 1 to 2 keeps the
    // cover visible, while going from 1 to 3 hides it.
    LaunchedEffect(key1 = viewModel.videoPackage.videoPlayState.value) {
        when (viewModel.videoPackage.videoPlayState.value) {
            -1, 3, 4, 5, 6, 7 -> {
                showCover = false
            }

            0 -> {
                showCover = true
            }

            1 -> {
                showCover = true
            }

            8 -> {
                showCover = true
            }
        }
    }
}
