/*
 * Supplies FloatingX enter and exit animations for the floating view, with scale and fade running
 * together in one AnimatorSet that lasts duration, 300 ms by default.
 */
package cn.com.elrotor.speech.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import cn.com.elrotor.speech.floatingx.assist.FxAnimation

class FxAnimationImpl(
    private val duration: Long = 300
) : FxAnimation() {
    override fun fromAnimator(view: FrameLayout?): Animator {
        // Ten evenly spaced values give nine steps of about 33 ms at 300 ms: a pop to 0.95, a dip
        // to 0.85, then settling through 0.95 and 0.9 to 1.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 0.95f, 0.95f, 0.85f, 0.85f, 0.95f, 0.95f, 0.9f, 0.9f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 0.95f, 0.95f, 0.85f, 0.85f, 0.95f, 0.95f, 0.9f, 0.9f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            duration = this@FxAnimationImpl.duration
            play(scaleX).with(scaleY).with(alpha)
        }
    }

    override fun toAnimator(view: FrameLayout?): Animator {
        // Exit shrinks both axes to zero while fading out.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

        return AnimatorSet().apply {
            duration = this@FxAnimationImpl.duration
            play(scaleX).with(scaleY).with(alpha)
        }
    }
}
