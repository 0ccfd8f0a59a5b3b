/*
 * Factory returning a new Compose float state for the slider position, starting at 0f. Each call
 * gives a separate instance.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object VideoDetailFullScreenActivityComposeVideoComposableSliderPositionClosure : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}
