// Stand-in for FloatingX's FxGravity (see FloatingX.kt).
package cn.com.elrotor.speech.floatingx.assist

import android.view.Gravity

enum class FxGravity(val value: Int) {
    LEFT_OR_BOTTOM(Gravity.START or Gravity.BOTTOM)
}
