/*
 * Runs a fling as a spline-based decay animation that starts at 0 with the fling velocity. Each
 * frame's change in the animated value goes to the scrollDelta callback, not to the ScrollScope
 * receiver. The method returns the velocity left when the decay ends, and density feeds the spline
 * spec.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * Fling behavior that runs a decay animation and reports each scroll step to [scrollDelta].
 */
internal class ScrollCallbackFlingBehavior(
    internal val density: Density,
    val scrollDelta: (delta: Float) -> Unit = {}
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A scale factor of 1 keeps the decay at real-time speed and overrides any duration scale
        // in the calling context.
        return withContext(object : MotionDurationScale {
            override val scaleFactor: Float get() = 1f

        }) {
            // Velocities of magnitude 1 or less skip the animation and are returned unchanged, so
            // 0.5 returns 0.5.
            if (abs(initialVelocity) > 1f) {
                var velocityLeft = initialVelocity
                var lastValue = 0f
                AnimationState(
                    initialValue = 0f,
                    initialVelocity = initialVelocity
                ).animateDecay(
                    animationSpec = SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec()
                ) {
                    // Deltas are per-frame increments: values 0, 12 and 30 give 12 and then 18,
                    // which add up to the total travel of 30.
                    scrollDelta(this.value - lastValue)
                    lastValue = this.value
                    velocityLeft = this.velocity
                }

                // Velocity remaining when the decay animation ended.
                velocityLeft
            } else {
                initialVelocity
            }
        }
    }
}
