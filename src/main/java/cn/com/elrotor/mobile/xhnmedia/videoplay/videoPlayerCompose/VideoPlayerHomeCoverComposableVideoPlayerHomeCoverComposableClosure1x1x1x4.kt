package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.Objects

/**
 * Drag handler that sets the shared flag to true on every call and adds each dragAmount to
 * progress only when the projected position stays within 1..1000. It never seeks by itself,
 * because progress only builds up here until another handler applies it. For example, with percent
 * 500, progress 0 and duration 100, a drag of 60 projects to 1100 and is dropped, so progress
 * stays 0. A drag of 40 then projects to 900 and is kept.
 */
class VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x1x1x4(private val state: MutableState<Boolean>, private val progress: MutableFloatState,
                     private val duration: Int) :
        (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        state.value = true
        // Projected position is current percent plus (progress + dragAmount) * 1000 / duration,
        // truncated to Int; steps that would leave 1..1000 are dropped.
        if (((VideoHomePlayer.getInstance().getProgressPercent()) + ((progress.value + dragAmount) * 1000) / duration).toInt() <= 1000
                && ((VideoHomePlayer.getInstance().getProgressPercent()) + ((progress.value + dragAmount) * 1000) / duration).toInt() >= 1
        ) {
            progress.value += dragAmount

            progress.value
            val dragState = state.value
            VideoHomePlayer.getInstance().getProgressPercent()
            Objects.toString(dragState)
            Objects.toString(progress)
            VideoHomePlayer.getInstance().getProgressPercent()
            progress.value
        } else {
            VideoHomePlayer.getInstance().getProgressPercent()
            progress.value
        }
        progress.value
        Objects.toString(state.value)
    }
}
