/*
 * Supplies a Lottie animation's progress as a lambda that re-reads progressFromState on every
 * call.
 */
package cn.com.elrotor.speech.audiodetail

import com.airbnb.lottie.compose.LottieAnimationState

internal class AudioDetailActivityPlayingLottieComposableClosure1x1(
    private val animationState: LottieAnimationState
) : Function0<Float> {
    override fun invoke(): Float {
        return AudioDetailActivity.progressFromState(animationState)
    }
}
