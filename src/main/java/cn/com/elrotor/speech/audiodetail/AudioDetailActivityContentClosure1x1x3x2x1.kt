/*
 * Ends a slider drag by clearing the dragging flag, which lets position mirroring resume, then
 * seeking the player.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.services.SPIInstance
import kotlin.jvm.functions.Function0

// Dragging ended: seek the player to the slider position
internal class AudioDetailActivityContentClosure1x1x3x2x1(
    private val dragging: MutableState<Boolean>,
    private val progress: MutableState<Float>
) : Function0<Unit> {
    override fun invoke() {
        dragging.value = false
        // Divides the 0–1000 slider value back into a fraction, so 500f seeks to 0.5.
        SPIInstance.audioPlayerService?.seekTo(progress.value / 1000)
    }
}
