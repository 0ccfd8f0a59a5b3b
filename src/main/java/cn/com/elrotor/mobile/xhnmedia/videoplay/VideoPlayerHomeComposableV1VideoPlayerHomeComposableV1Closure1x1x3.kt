/*
 * Composable content that shows the video list as a full-screen vertical pager, with
 * VideoPlayerScrollableCompose drawn over it in the same Box while showVideoPlayer is true. Each
 * page wraps its index onto dataList and stores its VideoViewModel in the shared
 * currentVideoViewModel reference, which the overlay then reads. The caller's states and progress
 * values are passed straight to VideoPlayerItem and the overlay.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.model.VideoPlayerHomeViewModel
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerScrollableCompose
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

internal class VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure1x1x3(
    private val viewModel: VideoPlayerHomeViewModel,
    private val currentVideoViewModel: AtomicReference<VideoViewModel?>,
    private val pagerState: PagerState,
    private val userScrollEnabled: MutableState<Boolean>,
    private val showVideoPlayer: MutableState<Boolean>,
    private val showControlView: MutableState<Boolean>,
    private val progressRef: AtomicReference<MutableFloatState?>,
    private val showBottomSheet: MutableState<Boolean>,
    private val progress: MutableFloatState,
) : @Composable @UiComposable () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @UiComposable
    override fun invoke() {
        // The check also keeps the modulo below from dividing by zero; with no items only an empty
        // Box is shown.
        if (viewModel.dataList.isNotEmpty()) {
            // Seeds the reference before any page composes; the cast throws if the first item is
            // not a VideoViewModel.
            currentVideoViewModel.set(viewModel.dataList[0] as VideoViewModel)
            Box(modifier = Modifier.fillMaxSize()) {
                // Example: with three items, pages 0, 3 and 6 show item 0 and page 4 shows item 1.
                VerticalPager(
                    state = pagerState,
                    userScrollEnabled = userScrollEnabled.value,
                ) { page ->
                    // Page indices wrap around the loaded items
                    val item = viewModel.dataList[page % viewModel.dataList.size]
                    // Items of any other type compose nothing, leaving that page blank.
                    if (item is VideoViewModel) {
                        // The reference holds whichever page composed most recently.
                        currentVideoViewModel.set(viewModel.dataList[page % viewModel.dataList.size] as VideoViewModel)
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The !! holds because the reference was just set; progressRef.get()
                            // is passed as is and may be null.
                            VideoPlayerItem(
                                currentVideoViewModel.get()!!,
                                pagerState,
                                page,
                                showBottomSheet,
                                progress,
                                showControlView,
                                showVideoPlayer,
                                progressRef.get(),
                            )
                        }
                    }
                }
                if (showVideoPlayer.value) {
                    Objects.toString(showControlView.value)
                    VideoPlayerScrollableCompose(
                        currentVideoViewModel.get(),
                        showControlView,
                        progressRef.get(),
                    )
                }
            }
        } else {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
