package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.util.Objects

/**
 * Clears the shared flag and seeks to the current percent plus progress * 1000 / duration,
 * truncated to Int, then resets progress to 0. For example, percent 400, progress 50 and duration
 * 200 give 650.
 */
class VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x1x1x2(
    private val state: MutableState<Boolean>,
    private val progress: MutableFloatState,
    private val duration: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        Objects.toString(state.value)

        VideoHomePlayer.getInstance()
            .setProgress2((VideoHomePlayer.getInstance().getProgressPercent() +
                    progress.value * 1000 / duration).toInt())
        progress.value = 0f
    }
}
