package cn.com.elrotor.mobile.wxhn.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

/** The tab icon animation's progress: where it has played to while selected, its first frame otherwise. */
internal class SplashServiceGetIconClosure1x1x1x2x1(
    private val isSelected: MutableState<Boolean>,
    private val progressState: LottieAnimationState
) : () -> Float {
    override fun invoke(): Float = if (isSelected.value) SplashServiceGetIconClosure.progressValue(progressState) else 0f
}
