/*
 * Shows a video's cover as a placeholder until playback takes over, with a centered play button or
 * spinner and a duration badge depending on the view model's numeric play state. The caller owns
 * `isVideoStart`, and tapping the cover sets it to true. A local `isShow` flag decides whether the
 * cover is drawn, and only the `LaunchedEffect` at the end changes it as the play state changes.
 * When `ComposeBaseApplication.isChannelNine` is set, a transparent full-size layer is added that
 * sends taps to a detail screen, a router target or a URL instead.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoPrepareComposable(viewModel: VideoViewModel, isVideoStart: MutableState<Boolean>) {
    // Starts true, so the cover appears on the first composition before the effect below has run.
    val isShow = remember {
        mutableStateOf(true)
    }
    if (isShow.value) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFF9FAF9))
                .clickable {
                    // Only ever sets the caller's flag to true; nothing in this composable sets it
                    // back to false.
                    isVideoStart.value = true
                }
        ) {
            VocAsyncImage(
                viewModel.videoPackage.cover,
                null,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
                isLocal = true,
                pictureSize = PICTURE_SIZE.BIG,
            )
            // Play state 0 shows the play badge. The 34.x square clipped with a 17.x corner radius
            // (half its side) comes out as a circle.
            if (viewModel.videoPackage.videoPlayState.value == 0) {
                Box(
                    Modifier
                        .size(34.x)
                        .clip(RoundedCornerShape(17.x))
                        .background(Color(0xCC141416))
                        .align(Alignment.Center)
                ) {
                    AsyncImage(
                        R.mipmap.ic_video_play_button,
                        null,
                        Modifier
                            .width(13.x)
                            .height(16.x)
                            .align(Alignment.Center)
                    )
                }
            }
            // Play state 1 shows a spinner instead. State 8 keeps the cover visible but shows
            // neither the badge nor the spinner.
            if (viewModel.videoPackage.videoPlayState.value == 1) {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center),
                    Color.White,
                )
            }
            // The badge appears only for a positive duration. The first padding is the outer
            // margin from the corner, and the padding after the background is the inner spacing
            // around the text.
            if (viewModel.videoPackage.video.duration > 0) {
                VocText(
                    CommonTools.formatDuration(viewModel.videoPackage.video.duration.toLong()),
                    Modifier
                        .padding(8.x)
                        .clip(RoundedCornerShape(2.x))
                        .background(Color(0xCC141416))
                        .padding(vertical = 2.x, horizontal = 6.x)
                        .align(Alignment.BottomEnd),
                    Color.White,
                    9.sp,
                )
            }
        }
    }
    // Declared after the cover box, so it sits on top of it across the whole area. The null
    // indication means a tap shows no ripple. Because this clickable is on top, taps reach it
    // rather than the cover's click handler.
    if (ComposeBaseApplication.isChannelNine) {
        Box(
            Modifier
                .fillMaxSize()
                .clickable(
                    remember { MutableInteractionSource() },
                    null
                ) {
                    // A non-null router of type DETAIL_VIDEO builds detail parameters from its
                    // classId and newsId and passes them as JSON. Any other router type goes
                    // through `IntentUtil`. With no router, `viewModel.url` is opened.
                    viewModel.router?.let {
                        if (it.newsType == NewsType.DETAIL_VIDEO) {
                            var mBenVideoDetailParams = BenVideoDetailParams()
                            mBenVideoDetailParams.classId = viewModel.router.classId
                            mBenVideoDetailParams.videoId = viewModel.router.newsId
                            SPIInstance.mediaService.startBenVideoDetailActivity(
                                GsonUtils.toJson(
                                    mBenVideoDetailParams
                                )
                            )
                        } else {
                            IntentUtil.startRouter(
                                ComposeBaseApplication.instance,
                                it
                            )
                        }
                    } ?: SPIInstance.umengService.openUrl(
                        ComposeBaseApplication.instance,
                        viewModel.url
                    )
                }
        )
    }

    // Keyed on the play state, so it runs again on each change. States 0, 1 and 8 show the cover,
    // and -1 and 3 through 7 hide it. Any other value, such as 2, leaves `isShow` as it was.
    LaunchedEffect(key1 = viewModel.videoPackage.videoPlayState.value) {
        when (viewModel.videoPackage.videoPlayState.value) {
            0, 1, 8 -> {
                isShow.value = true
            }
            -1, 3, 4, 5, 6, 7 -> {
                isShow.value = false
            }
        }
    }
}
