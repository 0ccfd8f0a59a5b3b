/*
 * Copies the player's position into the slider as a 0–1000 value. It skips the update while the
 * user drags, or when the service, position or duration is missing.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.services.SPIInstance
import kotlinx.coroutines.CoroutineScope

// Mirrors the playback position into the slider while the user is not dragging it
internal class AudioDetailActivityContentClosure1x1x5x1(
    private val dragging: MutableState<Boolean>,
    private val progress: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dragging.value) return
        val currentPosition = SPIInstance.audioPlayerService?.getPosition()?.value ?: return
        val duration = SPIInstance.audioPlayerService?.getDuration()?.value ?: return
        // A zero duration would give NaN or infinity, so the slider keeps its last value.
        if (duration.toFloat() == 0f) return
        // For example, position 30 of duration 120 gives 250f.
        progress.value = currentPosition.toFloat() / duration * 1000
    }
}
