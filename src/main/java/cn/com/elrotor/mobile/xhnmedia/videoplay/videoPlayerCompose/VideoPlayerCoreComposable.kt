/*
 * Shows the video player only on the pager page that is currently selected, and replays it when
 * the play state changes to a given value. The player view is built once by the factory and starts
 * playing as soon as it is created. The effect is keyed on the view model's play-state value, so
 * it runs again on every change of that value.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.composables.VocAndroidView
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import java.util.Objects

@Composable
fun VideoPlayerCoreComposable(sliderPosition: MutableState<Float>, viewModel: VideoViewModel, pagerState: PagerState, page: Int) {
    // Any page other than the current one emits nothing here, so moving away from a page removes
    // both its player view and its effect.
    if (page == pagerState.currentPage) {
        Objects.toString(viewModel.title)
        pagerState.currentPage
        VocAndroidView(
            factory = { context ->
                VideoPlayerAndroidView(context, viewModel, sliderPosition).apply {
                    // Playback starts inside the factory lambda, so it is tied to creating the
                    // view and not to each recomposition.
                    playVideo()
                }
            }, modifier = Modifier
                .fillMaxWidth()
        )
        // Replays the video whenever the play state switches to 5
        LaunchedEffect(viewModel.videoPackage.videoPlayState.value) {
            // The key only makes the effect rerun. This check limits the replay to the case where
            // the new value equals 5.
            if (viewModel.videoPackage.videoPlayState.value == 5) {
                Objects.toString(viewModel.title)
                VideoHomePlayer.getInstance().replay()
            }
            Objects.toString(viewModel.title)
            Objects.toString(viewModel.videoPackage.videoPlayState.value)
        }
    }
}
