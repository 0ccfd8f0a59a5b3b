package cn.com.elrotor.speech.audiodetail

import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.jvm.functions.Function0

/**
 * Wraps progressFromState in a lambda so the current animation progress is read on each call rather
 * than captured once.
 */
internal class AudioDetailActivityContentClosure1x1x6x1(
    private val animationState: LottieAnimationState
) : Function0<Float> {
    override fun invoke(): Float {
        return AudioDetailActivity.progressFromState(animationState)
    }
}
