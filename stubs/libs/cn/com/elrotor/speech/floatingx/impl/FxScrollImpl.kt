// Stand-in for FloatingX's FxScrollImpl (see FloatingX.kt): drag callbacks.
package cn.com.elrotor.speech.floatingx.impl

open class FxScrollImpl {
    open fun onDragStart() {}

    open fun onDragEnd() {}
}
