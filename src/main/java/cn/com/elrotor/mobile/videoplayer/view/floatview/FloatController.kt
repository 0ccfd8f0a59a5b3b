/*
 * Control layer for the floating-window player. A single tap toggles play and pause, and a bar
 * across the top offers full screen and close. Full screen only posts a FullScreenVideoEvent on
 * RxBus; close leaves float mode and then releases the shared VideoPlayer. Completion and error
 * views are added so those states still show in the small window.
 */
package cn.com.elrotor.mobile.videoplayer.view.floatview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.videoplayer.view.CompleteView
import cn.com.elrotor.mobile.videoplayer.view.ErrorView
import cn.com.elrotor.mobile.videoplayer.view.FullScreenVideoEvent
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * The controls of the floating window: play/pause on a tap, close (stops the video) and full
 * screen (opens the video's news, see VideoPlayer.onFullScreenVideo).
 */
class FloatController(context: Context) : GestureVideoController(context) {

    /**
     * No layout resource is used; initView builds every view in code.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {
        super.initView()
        // Gestures are switched off for the small window, normal mode included.
        setEnableInNormal(false)
        setGestureEnabled(false)
        addControlComponent(CompleteView(context), ErrorView(context, null))
        val bar = LinearLayout(context).apply { gravity = Gravity.END }
        bar.addView(button("全屏") { RxBus.getInstance().post(FullScreenVideoEvent()) })
        bar.addView(button("关闭") {
            VideoPlayer.getInstance().exitFloatMode()
            VideoPlayer.getInstance().releasePlayer()
        })
        addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        // 0x80000000 is black at alpha 0x80, about half transparent; toInt keeps the bits as a
        // negative Int.
        setBackgroundColor(0x80000000.toInt())
        setPadding(16, 8, 16, 8)
        setOnClickListener { onClick() }
    }

    override fun onSingleTapConfirmed(e: android.view.MotionEvent): Boolean {
        // Returns true so the tap counts as consumed.
        togglePlay()
        return true
    }
}
