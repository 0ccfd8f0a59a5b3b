/*
 * Renders a video news item in a list and is registered for VideoViewModel items through a service
 * entry generated by AutoService. VideoItem either hands the item to BenVideoComposable or builds
 * a title, a 165dp video box of stacked layers, a bottom bar and a grey divider. One remembered
 * isVideoStart flag is shared by the player layers and VideoController. The controller starts
 * playback once the item is visible, settled and resumed, and releases the player when the item
 * becomes invisible. isAutoPlayAllowed combines the stored auto-play preference, Wi-Fi state and
 * the audio player's state.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VisibilityComposable
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.google.auto.service.AutoService

const val composableName = "VideoComposable"

/**
 * AutoService writes a META-INF/services entry for ServiceLoader, which needs a no-argument
 * constructor; the all-default parameter lets Kotlin emit one.
 */
@AutoService(INewsListComposableService::class)
class VideoComposable(val needHandleOnDestroy: Boolean = true) : INewsListComposableService<VideoViewModel> {

    override val itemComposable: @Composable (VideoViewModel) -> Unit get() =
        { item -> VideoItem(item) }

    override val type: String get() = VideoViewModel::class.java.name

    override val isLifecycleAware: Boolean get() {
        return needHandleOnDestroy
    }

    /**
     * The shared player is released only when it holds this item's URL, so destroying one item
     * does not stop a different item's video.
     */
    override fun onDestroy(item: VideoViewModel) {
        VideoPlayer.getInstance().releaseIfSameUrl(item.videoPackage.video.url)
    }

    override val backgroundColor: Color get() {
        return Color.White
    }
}

@Composable
fun VideoItem(
    item: VideoViewModel,
) {
    // The !! throws if the application instance is not yet set. On channel "122", only items whose
    // benType is 1 get the standard layout below; for example, benType 0 on that channel uses
    // BenVideoComposable.
    if (ComposeBaseApplication.instance!!.channelName == "122" && item.benType != 1){
        BenVideoComposable(item)
    } else {
        // The flag is remembered across recompositions and starts as false. It is shared by the
        // layers and by VideoController.
        var isVideoStart = remember { mutableStateOf(false) }
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 13.dp, vertical = 10.dp
                    )
            ) {
                VideoTitleComposable(this, item)
                // The explicit height replaces the height given by fillMaxSize, so the box fills
                // the width but stays 165dp tall.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .fillMaxWidth()
                        .height(165.dp)
                        .clip(RoundedCornerShape(3.dp))
                ) {
                    // Box children are drawn in order, so each later layer sits above the player
                    // surface.
                    VideoPlayCoreComposable(isVideoStart, item)
                    VideoPrepareComposable(item, isVideoStart)
                    VideoLiveState(this, item)
                    VideoMuteAndLiveComposable(this, item,isVideoStart)
                    VideoCompleteComposable(item)
                }
                VideoBottomComposable(item)
            }
            // 添加一个灰色空白块
            Spacer(
                modifier = Modifier
                    .height(3.dp)
                    .fillMaxWidth()
                    .background(color = Color(0xFFF9FAF9))
            )
        }
        VideoController(item, isVideoStart)
    }
}

@Composable
fun VideoController(item: VideoViewModel, isVideoStart: MutableState<Boolean>) {
    // The effect restarts whenever the composable status or the scroll state changes, and each run
    // re-checks the remaining conditions.
    LaunchedEffect(
        item.composableStatus.value, item.isListScrollInProgress.value
    ) {
        if (isAutoPlayAllowed() && !VideoPlayer.getInstance().floating) {
            // All conditions must hold: for example, a ratio of 0.8 with scrolling stopped and the
            // item resumed starts playback, while a ratio of 0.6 does nothing.
            if (
                item.isFirstMaxVisibleItemOfThisType.value &&
                item.visibleRatio.value > 0.7f &&
                item.isListScrollInProgress.value == ListScrollStatus.STOPPED &&
                item.composableStatus.value == ComposableStatus.ON_RESUMED &&
                !item.willRemoveAfterRefreshed &&
                !isVideoStart.value
            ) {
                // Releasing first keeps a single shared stream before this item claims playback
                // through the flag.
                VideoPlayer.getInstance().releasePlayer()//先释放之前播放的
                isVideoStart.value = true
            }
        } else if (!VideoPlayer.getInstance().floating && !isVideoStart.value) {
            // When auto-play is not allowed, playback on this item's URL that this item has not
            // started is released; floating or user-started playback is left running.
            VideoPlayer.getInstance().releaseIfSameUrl(item.videoPackage.video.url)
        }
    }
    // Once the item goes invisible, the flag is cleared, so playback can start again only after
    // the controller's conditions are met anew.
    VisibilityComposable(
        item.title.toString() ,
        composableInvisibleAction = {
            isVideoStart.value = false
            VideoPlayer.getInstance().releaseIfSameUrl(item.videoPackage.video.url)
        }
    )
}

/**
 * 判断视频自动播放策略
 */
fun isAutoPlayAllowed(): Boolean {
    // A preference of "0" always allows auto-play and "1" allows it only on Wi-Fi. Any other
    // value, including null, which TextUtils.equals tolerates, disables it.
    val autoPlayStyle = SharedPreferencesTools.getAutoPlayStyle()
    // The !! throws if no audio player service is registered. A play state of 1 blocks auto-play
    // whatever the preference.
    if (SPIInstance.audioPlayerService!!.getPlayState().value == 1) return false
    return if (TextUtils.equals("0", autoPlayStyle)) {
        true
    } else if (TextUtils.equals("1", autoPlayStyle)) {
        Tools.isWifiConnected(ComposeBaseApplication.instance)
    } else
        false
}
