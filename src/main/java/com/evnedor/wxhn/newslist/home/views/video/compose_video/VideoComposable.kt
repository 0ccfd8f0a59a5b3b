package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.google.auto.service.AutoService

const val composableName = "VideoComposable"

/**
 * Registered as a service so the news list can find this renderer; items are matched to it by the
 * VideoViewModel class name.
 */
@AutoService(INewsListComposableService::class)
class VideoComposable(val needHandleOnDestroy: Boolean = true) : INewsListComposableService<VideoViewModel> {

    override val itemComposable: @Composable (VideoViewModel) -> Unit get() =
        { item -> VideoItem(item) }

    override val type: String get() = VideoViewModel::class.java.name

    /**
     * When true, the list calls onDestroy for each item so its player can be released.
     */
    override val isLifecycleAware: Boolean get() {
        return needHandleOnDestroy
    }

    override fun onDestroy(item: VideoViewModel) {
        // Releases only if the shared player is still on this item's URL, leaving another item's
        // playback untouched.
        VideoPlayer.getInstance().releaseIfSameUrl(item.videoPackage.video.url)
    }

    override val backgroundColor: Color get() {
        return Color.White
    }
}
