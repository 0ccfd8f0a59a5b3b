package cn.com.elrotor.mobile.videoplayer.view.floatview

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The floating window the player moves into: a small frame over other apps (it needs the
 * overlay permission), dragged with a finger.
 */
class FloatView(context: Context) : FrameLayout(context) {
    private val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        gravity = Gravity.END or Gravity.BOTTOM
    }
    private var downX = 0f
    private var downY = 0f

    init {
        setPortrait(false)
    }

    /**
     * A portrait video gets a tall window, a landscape one a wide window (a third of the screen
     * wide or high).
     */
    fun setPortrait(isPortrait: Boolean) {
        val side = resources.displayMetrics.widthPixels / 3
        if (isPortrait) {
            params.width = side * 9 / 16 * 2
            params.height = side * 2
        } else {
            params.width = side * 16 / 9
            params.height = side
        }
        if (isAttachedToWindow) windowManager.updateViewLayout(this, params)
    }

    fun addToWindow(): Boolean {
        if (isAttachedToWindow) return false
        windowManager.addView(this, params)
        return true
    }

    fun removeFromWindow(): Boolean {
        if (!isAttachedToWindow) return false
        windowManager.removeViewImmediate(this)
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
        }
        // A move beyond the touch slop drags the window instead of reaching the controls.
        return ev.action == MotionEvent.ACTION_MOVE &&
            (Math.abs(ev.rawX - downX) > 16 || Math.abs(ev.rawY - downY) > 16)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            params.x -= (event.rawX - downX).toInt()
            params.y -= (event.rawY - downY).toInt()
            downX = event.rawX
            downY = event.rawY
            windowManager.updateViewLayout(this, params)
        }
        return true
    }
}
