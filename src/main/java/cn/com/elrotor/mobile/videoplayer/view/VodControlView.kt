/*
 * Adds two text switches to DKPlayer's on-demand control bar, one for playback speed and one for
 * clarity. setData supplies the clarity list and hides the switches for a live stream. Each tap on
 * a switch advances an index, updates the label and reports the new speed, or the new clarity's
 * url, to its listener. onPreparing puts the speed back to 1.0, and release drops both listeners.
 */
package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.elrotor.mobile.common.beans.VideoPackage

/**
 * DKPlayer's on-demand control bar (play, seek bar, times, full screen) with the app's clarity and
 * speed switches: each tap on them moves to the next clarity or speed.
 */
class VodControlView(context: Context, detailVideo: Boolean) :
    xyz.doikki.videocontroller.component.VodControlView(context) {

    interface OnRateSwitchListener {
        fun onRateSwitch(url: String)
    }

    interface OnSpeedSwitchListener {
        fun onSpeedSwitch(speed: Float)
    }

    private var rateSwitchListener: OnRateSwitchListener? = null
    private var speedSwitchListener: OnSpeedSwitchListener? = null
    private var videoList: List<VideoPackage.Video> = emptyList()
    private var clarityIndex = 0
    private var speedIndex = 0
    private val clarityView = switchText()
    private val speedView = switchText()

    init {
        val bottom = findViewById<ViewGroup>(xyz.doikki.videocontroller.R.id.bottom_container)!!
        // Both views are inserted at the full-screen button's index, and clarity goes in second,
        // so the order is clarity, speed, full screen. If the button is missing, the index is -1
        // and addView appends at the end.
        val fullScreen = bottom.indexOfChild(findViewById(xyz.doikki.videocontroller.R.id.fullscreen))
        bottom.addView(speedView, fullScreen)
        bottom.addView(clarityView, fullScreen)
        speedView.setOnClickListener {
            // Cycles 1.0, 1.25, 1.5, 2.0, 0.75, then back to 1.0; the new speed goes only to the
            // listener.
            speedIndex = (speedIndex + 1) % SPEEDS.size
            showSpeed()
            speedSwitchListener?.onSpeedSwitch(SPEEDS[speedIndex])
        }
        clarityView.setOnClickListener {
            // With fewer than two clarities there is nothing to switch to.
            if (videoList.size < 2) return@setOnClickListener
            // Example: with three clarities and index 2, the next tap wraps to 0.
            clarityIndex = (clarityIndex + 1) % videoList.size
            clarityView.text = videoList[clarityIndex].definition_text
            rateSwitchListener?.onRateSwitch(videoList[clarityIndex].url)
        }
        showSpeed()
    }

    private fun switchText() = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(16, 0, 16, 0)
    }

    private fun showSpeed() {
        // Example: 1.25f shows as "1.25X", and 1.0f as "1.0X".
        speedView.text = "${SPEEDS[speedIndex]}X"
    }

    fun setRateSwitchListener(listener: OnRateSwitchListener) {
        rateSwitchListener = listener
    }

    fun setSpeedSwitchListener(listener: OnSpeedSwitchListener) {
        speedSwitchListener = listener
    }

    /**
     * Clarities are offered when the video has more than one; a live stream has neither clarity
     * nor speed.
     */
    fun setData(videoBean: VideoPackage, isLive: Boolean) {
        videoList = videoBean.videoList
        // The current clarity is the entry whose url matches the playing video; with no match,
        // indexOfFirst gives -1 and the index falls back to 0.
        clarityIndex = videoList.indexOfFirst { it.url == videoBean.video.url }.coerceAtLeast(0)
        // An empty list leaves the label blank.
        clarityView.text = videoList.getOrNull(clarityIndex)?.definition_text ?: ""
        clarityView.visibility = if (!isLive && videoList.size > 1) View.VISIBLE else View.GONE
        speedView.visibility = if (isLive) View.GONE else View.VISIBLE
    }

    /**
     * A new video starts at normal speed.
     */
    fun onPreparing() {
        // Only the label is reset; the listener is not notified of the return to 1.0.
        speedIndex = 0
        showSpeed()
    }

    fun release() {
        rateSwitchListener = null
        speedSwitchListener = null
    }

    companion object {
        /**
         * Order sets the tap cycle; index 0 must stay 1.0 because both the first label and
         * onPreparing use it.
         */
        private val SPEEDS = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
    }
}
