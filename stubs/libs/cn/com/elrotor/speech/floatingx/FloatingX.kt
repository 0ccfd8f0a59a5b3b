// Stand-in for FloatingX (the app-level floating window library, kept by the app under this package): one
// floating view per app, attached to the current activity's content frame, with click, drag and edge snap.
package cn.com.elrotor.speech.floatingx

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.com.elrotor.speech.floatingx.assist.helper.AppHelper
import kotlin.math.abs

object FloatingX {
    private var control: FxAppControl? = null

    @JvmStatic
    fun install(helper: AppHelper) {
        control = FxAppControl(helper)
    }

    @JvmStatic
    fun isInstalled(): Boolean = control != null

    @JvmStatic
    fun control(): FxAppControl = control ?: error("FloatingX is not installed")

    @JvmStatic
    fun uninstallAll() {
        control?.cancel()
        control = null
    }
}

/** The installed floating view: shown on one activity at a time. */
class FxAppControl internal constructor(private val helper: AppHelper) {
    val view: View? get() = helper.layoutView

    fun isShow(): Boolean = view?.parent != null && view?.visibility == View.VISIBLE

    /**
     * Unlike FloatingX, whose app-level control follows each started activity through lifecycle
     * callbacks, this stub moves the view only when show is called with an activity, and a null
     * activity or a missing layout view leaves it where it was.
     */
    fun show(activity: Activity?) {
        val v = helper.layoutView ?: return
        val content = activity?.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (v.parent === content) return
        (v.parent as? ViewGroup)?.removeView(v)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            helper.gravity.value)
        lp.setMargins(helper.marginLeft.toInt(), helper.marginTop.toInt(), helper.marginRight.toInt(), helper.marginBottom.toInt())
        content.addView(v, lp)
        helper.clickListener?.let { click -> v.setOnClickListener { click(it) } }
        if (helper.isDragging) v.setOnTouchListener(Drag(helper))
        helper.animation?.fromAnimator(v as? FrameLayout)?.start()
    }

    fun cancel() {
        val v = helper.layoutView ?: return
        (v.parent as? ViewGroup)?.removeView(v)
    }

    /** Moves the view with the finger; a touch that hardly moves is a click. */
    private class Drag(val helper: AppHelper) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var moved = false

        override fun onTouch(v: View, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.rawX - v.translationX
                    downY = e.rawY - v.translationY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!moved && abs(e.rawX - downX - v.translationX) + abs(e.rawY - downY - v.translationY) > 16) {
                        moved = true
                        helper.scrollListener?.onDragStart()
                    }
                    if (moved) {
                        v.translationX = e.rawX - downX
                        v.translationY = e.rawY - downY
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!moved) {
                        if (e.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                        return true
                    }
                    val parent = v.parent as? View
                    if (helper.isAlignEdgeHorizontal && parent != null) {
                        val left = v.left + v.translationX
                        v.translationX = if (left + v.width / 2 < parent.width / 2) -v.left.toFloat()
                        else (parent.width - v.width - v.left).toFloat()
                    }
                    helper.scrollListener?.onDragEnd()
                }
            }
            return true
        }
    }
}
