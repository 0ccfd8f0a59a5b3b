// Stand-in for FloatingX's FxAnimation (see FloatingX.kt): the animators for showing and hiding the view.
package cn.com.elrotor.speech.floatingx.assist

import android.animation.Animator
import android.widget.FrameLayout

abstract class FxAnimation {
    abstract fun fromAnimator(view: FrameLayout?): Animator?

    abstract fun toAnimator(view: FrameLayout?): Animator?
}
