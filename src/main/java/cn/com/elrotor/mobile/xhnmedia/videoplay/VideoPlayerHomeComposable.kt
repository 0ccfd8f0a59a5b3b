/*
 * Shows the recommended-video page by hosting a fragment inside Compose through VocAndroidView.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView

/**
 * 视听页的推荐页：推荐视频的竖滑播放页（同 MediaFragment 的“推荐”页 VideoPlayFragmentV2）
 */
@Composable
fun videoPlayerHomeComposable() {
    // The factory runs when the view is created, wrapping a new VideoPlayFragmentV2 in a
    // FragmentView that fills the page.
    VocAndroidView(factory = { ctx -> FragmentView(ctx, VideoPlayFragmentV2()) }, modifier = Modifier.fillMaxSize())
}
