/*
 * Each invocation creates a new unboxed Compose float state starting at 0f; calls share nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal class VideoDetailFullScreenActivityComposeVideoDetailViewOffsetClosure : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}
