/*
 * Lays out a video card as a padded column of title, player area and bottom bar, with
 * VideoController composed after the column. Both VideoContent and VideoController receive the
 * same isVideoStart state, which is the link between them.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.dimen.x
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * 视频卡片的另一版式（渠道 122）：标题、VideoContent 播放区、底栏
 */
@Composable
fun BenVideoComposable(item: VideoViewModel) {
    // Remembered for this card, so the start flag survives recomposition and both VideoContent and
    // VideoController see the same value.
    val isVideoStart = remember { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 13.x, vertical = 10.x)) {
        VideoTitleComposable(this, item)
        VideoContent(isVideoStart, item)
        VideoBottomComposable(item)
    }
    // Placed outside the Column, so it is not affected by the column's padding.
    VideoController(item, isVideoStart)
}
