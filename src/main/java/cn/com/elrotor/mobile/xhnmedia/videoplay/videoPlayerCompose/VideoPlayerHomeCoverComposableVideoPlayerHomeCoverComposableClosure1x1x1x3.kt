package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.runtime.MutableState
import java.util.Objects

/**
 * Only resets the shared flag to false. Unlike the seeking handler, it leaves both playback and
 * the progress value untouched.
 */
class VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x1x1x3(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {

        state.value = false
        Objects.toString(state.value)
    }
}
