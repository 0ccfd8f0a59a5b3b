// Stand-in for FloatingX's AppHelper (see FloatingX.kt): the floating view's settings.
package cn.com.elrotor.speech.floatingx.assist.helper

import android.content.Context
import android.view.View
import cn.com.elrotor.speech.floatingx.assist.FxAnimation
import cn.com.elrotor.speech.floatingx.assist.FxGravity
import cn.com.elrotor.speech.floatingx.impl.FxScrollImpl

class AppHelper private constructor(b: Builder) {
    val context: Context? = b.context
    val layoutView: View? = b.layoutView
    val gravity: FxGravity = b.gravity
    val clickListener: ((View) -> Unit)? = b.clickListener
    val animation: FxAnimation? = b.animation
    val scrollListener: FxScrollImpl? = b.scrollListener
    val marginLeft = b.marginLeft
    val marginTop = b.marginTop
    val marginRight = b.marginRight
    val marginBottom = b.marginBottom
    val isDragging = b.isDragging
    val isAlignEdgeHorizontal = b.isAlignEdgeHorizontal

    class Builder {
        internal var context: Context? = null
        internal var layoutView: View? = null
        internal var gravity = FxGravity.LEFT_OR_BOTTOM
        internal var clickListener: ((View) -> Unit)? = null
        internal var animation: FxAnimation? = null
        internal var scrollListener: FxScrollImpl? = null
        internal var marginLeft = 0f
        internal var marginTop = 0f
        internal var marginRight = 0f
        internal var marginBottom = 0f
        var isDragging = false
        var isAlignEdgeHorizontal = false

        fun setContext(context: Context) = apply { this.context = context }
        fun setLayoutView(view: View) = apply { layoutView = view }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setOnClickListener(listener: (View) -> Unit) = apply { clickListener = listener }
        fun setAnimationImpl(animation: FxAnimation) = apply { this.animation = animation }
        fun setScrollListener(listener: FxScrollImpl) = apply { scrollListener = listener }
        fun setBorderMargin(top: Float = 0f, left: Float = 0f, bottom: Float = 0f, right: Float = 0f) = apply {
            marginTop = top; marginLeft = left; marginBottom = bottom; marginRight = right
        }
        fun build() = AppHelper(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
