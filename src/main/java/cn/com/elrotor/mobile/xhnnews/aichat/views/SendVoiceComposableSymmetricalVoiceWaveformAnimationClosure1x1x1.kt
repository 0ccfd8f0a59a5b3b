/*
 * Animates one waveform bar's height toward a target scaled by baseHeight and damped by the bar's
 * index, running as a suspend lambda.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.pow
import kotlin.random.Random

internal class SendVoiceComposableSymmetricalVoiceWaveformAnimationClosure1x1x1(
    val index: Int,
    val barCount: Int,
    val baseHeight: Float,
    val maxHeight: Float,
    val height: Animatable<Float, AnimationVector1D>,
    val duration: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //计算出中间到两边音量逐渐衰减系数
        val normalizedPosition = index.toFloat() / (barCount - 1)
        // Factor is 1 at index 0 and 0.15 at the last index; with barCount 5 and index 2, 0.5^1.5
        // ≈ 0.354 gives about 0.70.
        val intensityFactor = lerp(1f, 0.15f, normalizedPosition.pow(1.5f))

        // 40.dp.value is 40f, so the raw height is 40 × baseHeight.
        val amplifiedHeight = 40.dp.value * baseHeight
        val heightRange = maxHeight * 1.2f
        var targetHeight = amplifiedHeight * intensityFactor

        if (targetHeight > heightRange) {
            // Overshoot lands at a random point between heightRange and the target: maxHeight 50
            // gives range 60, so a target of 100 becomes 60 to 100.
            targetHeight = (targetHeight - heightRange) * Random.nextFloat() + heightRange
        }
        height.animateTo(
            targetHeight,
            tween(duration, easing = LinearEasing)
        )
    }
}
