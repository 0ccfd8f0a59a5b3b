/*
 * Animates a bar height linearly to a fixed target over duration milliseconds, suspending until
 * the animation finishes or is cancelled.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SendVoiceComposableSymmetricalVoiceWaveformAnimationClosure1x2x1(
    val height: Animatable<Float, AnimationVector1D>,
    val targetHeight: Float,
    val duration: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new animateTo on the same Animatable cancels any animation already running on it.
        height.animateTo(
            targetValue = targetHeight,
            animationSpec = tween(duration, easing = LinearEasing)
        )
    }
}
