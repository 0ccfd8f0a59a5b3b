package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import java.util.Objects

/**
 * Sets the shared flag to true, then hides the shared player's control view. The Offset argument
 * is ignored.
 */
class VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x1x1x1(private val state: MutableState<Boolean>) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        state.value = true
        Objects.toString(state.value)
        VideoHomePlayer.getInstance().hideControlView()
    }
}
