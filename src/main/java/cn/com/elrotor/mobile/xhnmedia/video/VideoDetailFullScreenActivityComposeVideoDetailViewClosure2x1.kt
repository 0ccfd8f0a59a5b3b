/*
 * Suspend callback that copies the current slider value onto the speed of the shared player
 * instance. The scope argument is unused, and nothing inside it suspends.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableFloatState
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoDetailPlayer
import kotlinx.coroutines.CoroutineScope

internal class VideoDetailFullScreenActivityComposeVideoDetailViewClosure2x1(
    private val sliderPosition: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applySpeed()
    }

    fun applySpeed() {
        VideoDetailPlayer.getInstance().speed = sliderPosition.floatValue
    }
}
